/*
 * Checks the static helpers in PluginHelpers one group at a time: string builders, map filling,
 * null-only casts, camera option merging and lookup with defaults, code-to-name tables and name
 * parsing, Pigeon channel setup for the image picker, path provider and Maps APIs, EXIF flash
 * tags, integer scaling and parcel binder reads. Channel tests install a reflective proxy host, so
 * each reply shows exactly which method ran with which arguments. They then pass a null host and
 * check that every handler is removed.
 */
package app.plugins.helpers;

import static app.plugins.helpers.PluginHelpers.*;
import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import androidx.recyclerview.widget.RecyclerView;
import camera.CaptureOutcome;
import camera.FrozenOptions;
import camera.MutableOptions;
import camera.OptionKey;
import camera.OptionPriority;
import camera.OutputOptions;
import camera.PreviewOptions;
import camera.SessionSettings;
import camera.StreamUseCase;
import camera.UseCaseSettings;
import java.lang.reflect.Proxy;
import java.util.*;
import messaging.MessageHub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginHelpersTest {
    /**
     * Shared prefix of every Google Maps channel name; the API name, the method name and a suffix
     * are appended to it.
     */
    private static final String MAPS = "dev.flutter.pigeon.google_maps_flutter_android.";

    // An API whose every method answers with its name and arguments.
    private static <T> T host(Class<T> type) {
        // With no arguments the reply is the bare name, e.g. "retrieveLostResults"; otherwise
        // Arrays.toString appends them, giving "pickMedia[m, g]".
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
                (proxy, method, args) -> method.getName() + (args == null ? "" : Arrays.toString(args))));
    }

    /**
     * Returns the first reply, so the hub must answer synchronously. A channel with no handler is
     * expected to answer null rather than not answer at all.
     */
    private static Object send(MessageHub hub, String channel, Object message) {
        List<Object> replies = new ArrayList<>();
        hub.send(channel, message, replies::add);
        return replies.get(0);
    }

    @Test
    public void phStrBuildsStrings() {
        assertEquals("x7s", appendLong(new StringBuilder("x"), 7, "s"));
        values.Describable value = new values.Describable() {
            @Override
            public String toString() {
                return "v";
            }
        };
        assertEquals("vab", appendObjectAndStrings(value, new StringBuilder(), "a", "b"));
        assertEquals("abcde", newStringBuilder("a", "b", "c", "d", "e").toString());
        // Pieces are joined in argument order: "cam" + 3 + ":" + 7 gives "cam3:7".
        assertEquals("cam3:7", buildKeyedString("cam", 3, ":", 7));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.scrollTo(0, 40);
        // The scroll offset set just above is read back and appended after the existing "y".
        assertEquals("y40", appendScrollPosition(list, new StringBuilder("y")));
    }

    @Test
    public void phMapPutsInOrderLaterKeyWins() {
        HashMap store = new HashMap();
        // Each value comes before its key: 1 for a, 2 for b, 3 for c, then 4 for a again, which
        // overwrites the first a.
        putIntMappings(1, store, "a", 2, "b", 3, "c", 4, "a");
        assertEquals(Map.of("a", 4, "b", 2, "c", 3), store);
    }

    @Test
    public void phCastAcceptsOnlyNull() {
        assertNullParcelable(null);
        assertNullObject(null);
        assertThrows(ClassCastException.class, () -> assertNullParcelable(new Bundle()));
        assertThrows(ClassCastException.class, () -> assertNullObject("x"));
        // failCast is expected to throw ClassCastException even for null, unlike the two assert
        // helpers.
        assertThrows(ClassCastException.class, () -> failCast(null));
    }

    @Test
    public void phMergeSelectionFieldByFieldMainSetWins() {
        OptionKey other = new OptionKey("other");
        OptionKey subOnly = new OptionKey("subOnly");
        MutableOptions main = MutableOptions.create();
        main.insertOption(OutputOptions.SELECTION, OptionPriority.REQUIRED, new selection.Selection("A", null, null, 0));
        main.insertOption(other, OptionPriority.REQUIRED, "main");
        MutableOptions sub = MutableOptions.create();
        sub.insertOption(OutputOptions.SELECTION, OptionPriority.OPTIONAL, new selection.Selection("B", "S", "F", 2));
        sub.insertOption(other, OptionPriority.OPTIONAL, "sub");
        sub.insertOption(subOnly, OptionPriority.OPTIONAL, "kept");

        // Main's selection sets only its rule. Strategy, filter and mode 2 therefore come from the
        // sub selection, while main's REQUIRED priority is kept.
        FrozenOptions merged = mergeCaptureConfig(main, sub);
        selection.Selection s = (selection.Selection) merged.requireOption(OutputOptions.SELECTION);
        assertEquals(Arrays.asList("A", "S", "F", 2), Arrays.asList(s.rule, s.strategy, s.filter, s.mode));
        assertEquals(OptionPriority.REQUIRED, merged.priorityOf(OutputOptions.SELECTION));
        assertEquals("main", merged.requireOption(other));
        assertEquals(OptionPriority.REQUIRED, merged.priorityOf(other));
        assertEquals("kept", merged.requireOption(subOnly));
        // When both inputs are null, the shared EMPTY instance comes back rather than a fresh
        // empty set.
        assertSame(FrozenOptions.EMPTY, mergeCaptureConfig(null, null));
        // A null sub config leaves main's selection unchanged.
        assertEquals("A", ((selection.Selection) mergeCaptureConfig(main, null).requireOption(OutputOptions.SELECTION)).rule);
    }

    @Test
    public void phOptReadsUseCaseOptionsWithDefaults() {
        MutableOptions options = MutableOptions.create();
        PreviewOptions preview = new PreviewOptions();
        StreamUseCase stream = new StreamUseCase();
        options.insertOption(UseCaseSettings.PREVIEW_OPTIONS, OptionPriority.OPTIONAL, preview);
        options.insertOption(UseCaseSettings.STREAM_USE_CASE, OptionPriority.OPTIONAL, stream);
        options.insertOption(UseCaseSettings.TARGET_ROTATION, OptionPriority.OPTIONAL, 3);
        options.insertOption(UseCaseSettings.ZSL_ENABLED, OptionPriority.OPTIONAL, true);
        UseCaseSettings set = new UseCaseSettings(options);
        assertSame(preview, getPreviewOptions(set));
        assertSame(stream, getStreamUseCase(set));
        assertEquals(3, getTargetRotation(set));
        // The OrZero variant returns the stored rotation when one is present and 0 only when it is
        // missing.
        assertEquals(3, getTargetRotationOrZero(set));
        assertTrue(isZslEnabled(set));

        UseCaseSettings empty = new UseCaseSettings(MutableOptions.create());
        assertNull(getSessionListener(empty));
        assertNull(getCaptureStrategy(empty));
        assertEquals(0, getTargetRotationOrZero(empty));
        assertFalse(isVideoStabilized(empty));
        assertFalse(hasEffectOptions(empty));
        assertSame(EffectOptions.DEFAULT, getEffectOptions(empty));
        // Only the rotation getter that has no default throws on a missing option. The others fall
        // back to null, false, 0 or EffectOptions.DEFAULT.
        assertThrows(IllegalArgumentException.class, () -> getTargetRotation(empty));
    }

    @Test
    public void phSessReadsOptionsAndRegistersListener() {
        SessionSettings session = new SessionSettings();
        OptionKey key = new OptionKey("k");
        session.options().insertOption(key, OptionPriority.OPTIONAL, "v");
        dispatch.OptionListener listener = new dispatch.OptionListener() { };
        registerListener(session, listener);
        // The listener is attached to the session's option set, and the captured keys are exactly
        // the one key inserted.
        assertEquals(Collections.singletonList(listener), session.options().listeners);
        assertEquals(Collections.singleton(key), getCaptureOptions(session));
        assertEquals("v", getOption(session, key));
        // An absent key yields the supplied default instead of throwing.
        assertEquals("d", getOptionOr(session, new OptionKey("absent"), "d"));
    }

    @Test
    public void phNamesDescribeAndParse() {
        assertEquals("LIMIT_TO_LAST", describeQueryLimit(2));
        // Codes outside a table behave differently: query limit 3 throws NullPointerException,
        // while camera state 9 gives the string "null".
        assertThrows(NullPointerException.class, () -> describeQueryLimit(3));
        assertEquals("OPEN", describeCameraState(3));
        assertEquals("null", describeCameraState(9));
        assertEquals("FIRED", describePrecaptureState(4));
        assertEquals("JPEG", describeImageFormat(3));
        assertEquals("or", describeLogicalOperator(2));
        assertEquals("video/hevc", videoMimeType(5));
        // Code 0 maps to the "video/none" fallback type.
        assertEquals("video/none", videoMimeType(0));
        assertEquals(-1, toSignFactor(2));
        assertEquals(2, parsePlayerMode("LOW_LATENCY"));
        assertEquals(3, parseReleaseMode("STOP"));
        // Parsing is case-sensitive: "STOP" maps to 3 but "stop" is rejected, and null throws
        // NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> parseReleaseMode("stop"));
        assertThrows(NullPointerException.class, () -> parsePlayerMode(null));
    }

    @Test
    public void phImagepickerBindsChannelsToApi() {
        MessageHub hub = new MessageHub();
        setUpImagePickerApi(hub, host(imagepicker.ImagePickerHost.class));
        String base = "dev.flutter.pigeon.image_picker_android.ImagePickerApi.";
        // A list message is spread into the API call's arguments in order; methods without
        // arguments are sent a null message.
        assertEquals(List.of("pickVideos[s, o, g]"), send(hub, base + "pickVideos", List.of("s", "o", "g")));
        assertEquals(List.of("pickMedia[m, g]"), send(hub, base + "pickMedia", List.of("m", "g")));
        assertEquals(List.of("retrieveLostResults"), send(hub, base + "retrieveLostResults", null));
        setUpImagePickerApi(hub, null);
        assertTrue(hub.handlers.isEmpty());
    }

    @Test
    public void phPathproviderBindsChannelsToApi() {
        MessageHub hub = new MessageHub();
        setUpPathProviderApi(hub, host(pathprovider.PathProviderHost.class));
        String base = "dev.flutter.pigeon.path_provider_android.PathProviderApi.";
        assertEquals(List.of("getTemporaryPath"), send(hub, base + "getTemporaryPath", null));
        assertEquals(List.of("getApplicationCachePath"), send(hub, base + "getApplicationCachePath", null));
        // The path provider API registers seven handlers, and all of them are removed again when
        // the host is null.
        assertEquals(7, hub.handlers.size());
        setUpPathProviderApi(hub, null);
        assertTrue(hub.handlers.isEmpty());
    }

    @Test
    public void phMapsBindsSuffixedChannelsToApi() {
        MessageHub hub = new MessageHub();
        setUpGoogleMapsApi(hub, "2", host(maps.MapsHost.class));
        assertEquals(List.of("getLatLng[p]"), send(hub, MAPS + "MapsApi.getLatLng.2", List.of("p")));
        assertEquals(List.of("getScreenCoordinate[l]"), send(hub, MAPS + "MapsApi.getScreenCoordinate.2", List.of("l")));
        // moveCamera returns nothing, so its reply is a one-element list holding null.
        assertEquals(Collections.singletonList(null), send(hub, MAPS + "MapsApi.moveCamera.2", List.of("u")));
        // Without the ".2" suffix no handler matches, and the reply is null.
        assertNull(send(hub, MAPS + "MapsApi.getLatLng", List.of("p")));
        setUpGoogleMapsApi(hub, "2", null);
        assertTrue(hub.handlers.isEmpty());
    }

    @Test
    public void phInspectorBindsSuffixedChannelsToApi() {
        MessageHub hub = new MessageHub();
        setUpMapsInspectorApi(hub, "1", host(maps.MapsInspectorHost.class));
        assertEquals(List.of("isTrafficEnabled"), send(hub, MAPS + "MapsInspectorApi.isTrafficEnabled.1", null));
        assertEquals(List.of("getClusters[c]"), send(hub, MAPS + "MapsInspectorApi.getClusters.1", List.of("c")));
        assertEquals(List.of("areRotateGesturesEnabled"), send(hub, MAPS + "MapsInspectorApi.areRotateGesturesEnabled.1", null));
        setUpMapsInspectorApi(hub, "1", null);
        assertTrue(hub.handlers.isEmpty());
    }

    @Test
    public void phExifWritesFlashAndLightSourcePerState() {
        // Expected Flash tag for states 1 to 5; states 1 and 5 write no Flash tag.
        String[] flash = {null, "32", "0", "1", null};
        for (int state = 1; state <= 5; state++) {
            exif.ExifWriter writer = new exif.ExifWriter();
            writeFlashExif(new CaptureOutcome(state), writer);
            assertEquals(flash[state - 1], writer.attributes.get("Flash"));
            // LightSource is written only for state 4, with the value "4".
            assertEquals(state == 4 ? "4" : null, writer.attributes.get("LightSource"));
        }
    }

    @Test
    public void phScaleMultipliesDividesAndOffsets() {
        // 7 * 3 = 21, then 21 / 2 = 10, then 10 + 1 = 11.
        assertEquals(11, scaleAndOffset(7, 3, 2, 1));
        // -21 / 2 truncates toward zero to -10, so the result is -9 rather than the floored -10.
        assertEquals(-9, scaleAndOffset(-7, 3, 2, 1));
    }

    @Test
    public void phParcelReadsServiceBinder() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // The data position has to be rewound to 0 so the read starts at the binder that was just
        // written.
        parcel.setDataPosition(0);
        assertSame(binder, readServiceFromParcel(parcel).asBinder());
    }

    @Test
    public void phCaptureReturnsWithoutRecursing() {
        // getCaptureResult is expected to return null.
        assertNull(getCaptureResult());
    }
}
