// Stand-in for the image picker plugin's pigeon host API, implemented by the plugin's user.
package imagepicker;

public interface ImagePickerHost {
    Object pickImages(Object source, Object options, Object generalOptions);

    Object pickVideos(Object source, Object options, Object generalOptions);

    Object pickMedia(Object mediaOptions, Object generalOptions);

    Object retrieveLostResults();
}
