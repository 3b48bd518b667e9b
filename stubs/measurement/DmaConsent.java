// Stand-in for analytics DMA consent, stored as "source;codes".
package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class DmaConsent extends ConsentState {
    public final String serialized;

    public DmaConsent(EnumMap values, int source, Boolean dmaRegion, String cps) {
        super(values, source);
        serialized = source + ";" + serialize();
    }

    public DmaConsent(Boolean adUserData, int source, Boolean dmaRegion, String cps) {
        this(new EnumMap<>(Map.of(ConsentType.AD_USER_DATA, ConsentStatus.of(adUserData))), source, dmaRegion, cps);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        return new DmaConsent(read(bundle, ConsentType.AD_USER_DATA), source, null, null);
    }

    public static Boolean adPersonalization(Bundle bundle) {
        Object value = bundle.get("ad_personalization");
        return value == null ? null : ConsentStatus.of(value) == ConsentStatus.GRANTED;
    }

    static DmaConsent parse(String serialized) {
        if (serialized == null) {
            return new DmaConsent((Boolean) null, 100, null, null);
        }
        String[] parts = serialized.split(";");
        return new DmaConsent(statuses(parts[1]), Integer.parseInt(parts[0]), null, null);
    }
}
