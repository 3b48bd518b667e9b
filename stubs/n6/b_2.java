// Stand-in for the geolocator plugin's error codes: toString() is the code, a() its description.
package n6;

public enum b_2 {
    locationServicesDisabled("LOCATION_SERVICES_DISABLED", "Location services are disabled.");

    private final String code;
    private final String description;

    b_2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String a() {
        return description;
    }

    @Override
    public String toString() {
        return code;
    }
}
