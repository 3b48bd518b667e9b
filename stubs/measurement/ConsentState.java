// Stand-in for analytics consent: statuses and source (lower wins).
package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Locale;

public class ConsentState {
    public final EnumMap<ConsentType, ConsentStatus> settings = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentState(EnumMap values, int source) {
        if (values != null) {
            settings.putAll(values);
        }
        this.source = source;
    }

    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
        settings.put(ConsentType.AD_STORAGE, ConsentStatus.of(adStorage));
        settings.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(analyticsStorage));
    }

    static EnumMap read(Bundle bundle, ConsentType... types) {
        EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
        for (ConsentType type : types) {
            values.put(type, ConsentStatus.of(bundle.get(type.name().toLowerCase(Locale.ROOT))));
        }
        return values;
    }

    public static ConsentState fromBundle(int source, Bundle bundle) {
        return new ConsentState(read(bundle, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE), source);
    }

    public static boolean hasPrecedence(int source, int storedSource) {
        return source <= storedSource;
    }

    public boolean hasSettings() {
        return settings.values().stream().anyMatch(status -> status != ConsentStatus.UNINITIALIZED);
    }

    public boolean isGranted(ConsentType type) {
        return settings.get(type) != ConsentStatus.DENIED;
    }

    public boolean isAnalyticsGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }

    // One status ordinal per consent type, in type order.
    public String serialize() {
        StringBuilder codes = new StringBuilder();
        for (ConsentType type : ConsentType.values()) {
            ConsentStatus status = settings.get(type);
            codes.append(status == null ? 0 : status.ordinal());
        }
        return codes.toString();
    }

    static EnumMap statuses(String codes) {
        EnumMap<ConsentType, ConsentStatus> values = new EnumMap<>(ConsentType.class);
        for (int i = 0; i < codes.length(); i++) {
            values.put(ConsentType.values()[i], ConsentStatus.values()[codes.charAt(i) - '0']);
        }
        return values;
    }
}
