// Stand-in for the image picker plugin's pigeon codec; the in-process messenger passes values as they are.
package imagepicker;

public final class ImagePickerCodec extends messaging.MessageCodec {
    public static final ImagePickerCodec INSTANCE = new ImagePickerCodec();
}
