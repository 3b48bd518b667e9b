/*
 * Static helpers for a plugin layer: small string builders, a merge of two camera option sets,
 * typed lookups in use-case and session settings, int-to-name and name-to-int tables, an EXIF
 * flash writer, and routines that attach handlers to platform message channels. Each channel setup
 * method builds one channel per call name by joining a fixed prefix with a suffix. It then
 * attaches a handler that carries a numeric selector, or sets a null handler when no api is given.
 * mergeCaptureConfig calls mergeOption once for each key of the main set, working over a mutable
 * copy of the secondary set, and then freezes the result. The class declares no fields, so its
 * methods share no state and can be called in any order.
 */
package app.plugins.helpers;

import android.hardware.camera2.CaptureResult;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Range;

import androidx.recyclerview.widget.RecyclerView;

import camera.StreamUseCase;
import camera.UseCaseSettings;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Static helpers for string building, camera option lookup and merging, plugin channel setup
 * and enum names.
 */
public abstract class PluginHelpers {
  /**
   * Appends a long value and a suffix to the builder and returns its contents.
   *
   * @param b the string builder instance
   * @param id the value to append
   * @param suffix the suffix string to append
   * @return the builder's contents
   */
  public static String appendLong(StringBuilder b, long id, String suffix) {
    // The text goes into the caller's builder, which keeps it after the call. The returned string
    // is the builder's whole content, not only the appended part: a builder holding "id=" given 42
    // and ";" returns "id=42;".
    b.append(id);
    b.append(suffix);
    return b.toString();
  }

  /**
   * Appends the text of a value and two strings to the builder and returns its contents.
   *
   * @param value the value whose text is appended first
   * @param builder the string builder instance
   * @param prefix the first string appended after the value
   * @param suffix the second string appended after the value
   * @return the builder's contents
   */
  public static String appendObjectAndStrings(values.Describable value, StringBuilder builder, String prefix, String suffix) {
    // value.toString() is called directly, so a null value raises NullPointerException before
    // anything is appended. Prefix and suffix both follow the value in that order, so value text
    // "V" with "<" and ">" gives "V<>".
    builder.append(value.toString());
    builder.append(prefix);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * Creates a new string builder holding the five parts in order.
   *
   * @param part1 the first string part
   * @param part2 the second string part
   * @param part3 the third string part
   * @param part4 the fourth string part
   * @param part5 the fifth string part
   * @return the string builder
   */
  public static StringBuilder newStringBuilder(String part1, String part2, String part3, String part4, String part5) {
    // The first part goes through the StringBuilder(String) constructor, which throws
    // NullPointerException on null. A null in parts two to five is appended as the text "null".
    return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5);
  }

  /**
   * Maps keys to values in the storage.
   *
   * @param val1 value for first key
   * @param store the target map
   * @param key1 first key
   * @param val2 value for second key
   * @param key2 second key
   * @param val3 value for third key
   * @param key3 third key
   * @param val4 value for fourth key
   * @param key4 fourth key
   */
  public static void putIntMappings(int val1, HashMap store, String key1, int val2, String key2, int val3, String key3, int val4, String key4) {
    // Values are boxed to Integer as they are stored, and keys are written in order. If two keys
    // are equal the later value wins, so key1 = key3 = "w" leaves "w" mapped to val3.
    store.put(key1, val1);
    store.put(key2, val2);
    store.put(key3, val3);
    store.put(key4, val4);
  }

  /**
   * Sets a Maps call handler on the channel.
   *
   * @param api the api that handles the calls
   * @param type the selector of the call the handler serves
   * @param channel the platform channel object
   */
  public static void setMessageHandler(maps.MapsHost api, int type, platform.MessageChannel channel) {
    channel.setHandler(new maps.MapsCallHandler(api, type));
  }

  /**
   * Returns normally only for null; any non-null argument raises ClassCastException.
   */
  public static void assertNullParcelable(Parcelable parcelable) {
    if (parcelable != null) throw new ClassCastException();
  }

  /**
   * Same contract as assertNullParcelable, for any Object: null passes and anything else raises
   * ClassCastException.
   */
  public static void assertNullObject(Object obj) {
    if (obj != null) throw new ClassCastException();
  }

  /**
   * Throws ClassCastException on every call, whatever the argument, null included, and never
   * returns normally.
   */
  public static void failCast(Object value) {
    throw new ClassCastException();
  }

  /**
   * Merges two option sets: {@link camera.OutputOptions#SELECTION} is merged per-field, favoring
   * the main set's values and falling back to the secondary set's. All other options are taken
   * from the main set on top of the secondary set.
   */
  public static camera.FrozenOptions mergeCaptureConfig(camera.OptionSet main, camera.OptionSet sub) {
    // With both sets absent, the shared empty constant is returned and no mutable set is built.
    if (main == null && sub == null) {
      return camera.FrozenOptions.EMPTY;
    }
    // Starting from a copy of the secondary set keeps the keys that only it holds. Keys from main
    // are then inserted over that copy, so main decides every key it defines. When only sub is
    // given, the result is a frozen copy of sub.
    camera.MutableOptions merged =
        (sub != null) ? camera.MutableOptions.copyOf(sub) : camera.MutableOptions.create();
    if (main != null) {
      // The cast to a Set of OptionKey is unchecked, and each key of main passes through
      // mergeOption exactly once.
      for (camera.OptionKey cfg : (Set<camera.OptionKey>) main.optionKeys()) {
        mergeOption(merged, sub, main, cfg);
      }
    }
    return camera.FrozenOptions.from(merged);
  }

  /**
   * Writes one key of main into merged, always under main's priority for that key. Only the
   * selection key is merged field by field; every other key copies main's value outright. cfg is
   * expected to be a key that main holds, which mergeCaptureConfig ensures by iterating
   * main.optionKeys().
   */
  public static void mergeOption(
      camera.MutableOptions merged,
      camera.OptionSet sub,
      camera.OptionSet main,
      camera.OptionKey cfg) {
    if (Objects.equals(cfg, camera.OutputOptions.SELECTION)) {
      // With a null default, readOption gives null both when the key is absent and when null is
      // stored, and the code below treats both cases the same way.
      selection.Selection mainValue = (selection.Selection) main.readOption(cfg, null);
      selection.Selection subValue =
          sub != null ? (selection.Selection) sub.readOption(cfg, null) : null;
      // The priority comes from main even when the merged fields come mostly from sub.
      camera.OptionPriority optionPriority =
          main.priorityOf(cfg);
      // A main field wins when it is set, meaning a non-null reference or a non-zero mode. For
      // example, main (rule A, no strategy, no filter, mode 0) over sub (rule B, strategy S,
      // filter F, mode 2) gives (A, S, F, 2). When the main selection itself is null, the
      // secondary selection is used as it is; a missing secondary set leaves the main one.
      if (mainValue == null) {
        // A null main selection takes sub's object whole, with no field merge. If sub has no
        // selection either, the value stays null.
        mainValue = subValue;
      } else if (subValue != null) {
        // A new Selection is built instead of assigning into mainValue, so the objects held by the
        // two source sets are not altered by this merge.
        mainValue =
            new selection.Selection(
                mainValue.rule != null ? mainValue.rule : subValue.rule,
                mainValue.strategy != null ? mainValue.strategy : subValue.strategy,
                mainValue.filter != null ? mainValue.filter : subValue.filter,
                mainValue.mode != 0 ? mainValue.mode : subValue.mode);
      }
      // When neither set carries a selection value, null is inserted under main's priority.
      merged.insertOption(cfg, optionPriority, mainValue);
    } else {
      // requireOption is used here because the key comes from main itself. The value is copied as
      // it is, with no field merge.
      merged.insertOption(
          cfg,
          main.priorityOf(cfg),
          main.requireOption(cfg));
    }
  }

  /**
   * Maps 1 and 2 to their names. Any other value reaches throw null, which in Java raises
   * NullPointerException.
   */
  public static String describeQueryLimit(int value) {
    switch (value) {
      case 1: return "LIMIT_TO_FIRST";
      case 2: return "LIMIT_TO_LAST";
    }
    throw null;
  }

  /**
   * Registers four image picker channels, each named from a fixed prefix with an empty suffix.
   * Each is handled by an ImagePickerCallHandler whose selector runs from 0 to 3 in registration
   * order. Three channels get a fresh task queue from the messenger, while pickMedia passes a null
   * queue.
   */
  public static void setUpImagePickerApi(messaging.MessageHub binaryMessenger, final imagepicker.ImagePickerHost api) {
    {
      // Each block asks the messenger for a new task queue, so these channels do not share one.
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", ""),
              imagepicker.ImagePickerCodec.INSTANCE,
              taskQueue);
      // api is checked per channel, so a null api still creates every channel and sets a null
      // handler on it instead of skipping it.
      if (api != null) {
        channel.setHandler(
            new imagepicker.ImagePickerCallHandler(api, 0));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos", ""),
              imagepicker.ImagePickerCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new imagepicker.ImagePickerCallHandler(api, 1));
      } else {
        channel.setHandler(null);
      }
    }
    {
      // This channel is built with no task queue, unlike the other three in this method.
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", ""),
              imagepicker.ImagePickerCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new imagepicker.ImagePickerCallHandler(api, 2));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults", ""),
              imagepicker.ImagePickerCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new imagepicker.ImagePickerCallHandler(api, 3));
      } else {
        channel.setHandler(null);
      }
    }
  }

  /**
   * Registers seven path provider channels in the same pattern, with selectors 0 to 6 following
   * registration order. Each channel gets its own new task queue, and a null api sets a null
   * handler on each.
   */
  public static void setUpPathProviderApi(messaging.MessageHub binaryMessenger, final pathprovider.PathProviderHost api) {
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.path_provider_android.PathProviderApi.getTemporaryPath", ""),
              pathprovider.PathProviderCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new pathprovider.PathProviderCallHandler(api, 0));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationSupportPath", ""),
              pathprovider.PathProviderCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new pathprovider.PathProviderCallHandler(api, 1));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationDocumentsPath", ""),
              pathprovider.PathProviderCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new pathprovider.PathProviderCallHandler(api, 2));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.path_provider_android.PathProviderApi.getApplicationCachePath", ""),
              pathprovider.PathProviderCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new pathprovider.PathProviderCallHandler(api, 3));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePath", ""),
              pathprovider.PathProviderCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new pathprovider.PathProviderCallHandler(api, 4));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalCachePaths", ""),
              pathprovider.PathProviderCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new pathprovider.PathProviderCallHandler(api, 5));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final tasks.TaskQueue taskQueue = binaryMessenger.newTaskQueue();
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.path_provider_android.PathProviderApi.getExternalStoragePaths", ""),
              pathprovider.PathProviderCodec.INSTANCE,
              taskQueue);
      if (api != null) {
        channel.setHandler(
            new pathprovider.PathProviderCallHandler(api, 6));
      } else {
        channel.setHandler(null);
      }
    }
  }
  /** Sets up an instance of `MapsApi` to handle messages through the `binaryMessenger`. */
  public static void setUpGoogleMapsApi(messaging.MessageHub binaryMessenger, String messageChannelSuffix, final maps.MapsHost api) {
    // An empty suffix stays empty, and any other suffix gains a leading dot, so "2" makes every
    // channel name end in ".2" after the join while "" leaves the base names unchanged. A null
    // suffix throws NullPointerException at isEmpty.
    messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
    {
      // Twenty-two channels follow, all with the shared maps codec and a null task queue. Their
      // selectors cover 0 to 21 once each but not in registration order: waitForMap is 0,
      // updateMapConfiguration 11 and getLatLng 1. A new channel therefore needs the selector its
      // handler expects, not the next free position.
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.waitForMap", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        // setMessageHandler wraps api and the selector in a new MapsCallHandler for this channel
        // only.
        setMessageHandler(api, 0, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMapConfiguration", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 11, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateCircles", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 14, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateHeatmaps", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 15, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateClusterManagers", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 16, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMarkers", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 17, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolygons", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 18, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolylines", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 19, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateTileOverlays", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 20, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getScreenCoordinate", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 21, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getLatLng", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 1, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getVisibleRegion", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 2, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.moveCamera", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 3, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.animateCamera", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 4, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 5, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.showInfoWindow", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 6, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.hideInfoWindow", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 7, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isInfoWindowShown", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 8, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.setStyle", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 9, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.didLastStyleSucceed", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 10, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.clearTileCache", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 12, channel);
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.takeSnapshot", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        setMessageHandler(api, 13, channel);
      } else {
        channel.setHandler(null);
      }
    }
  }

  /**
   * Uses the same suffix rule, maps codec and null task queue as setUpGoogleMapsApi, for fourteen
   * inspector channels handled by MapsInspectorCallHandler. Selectors cover 0 to 13 once each:
   * areBuildingsEnabled is 0 and isTrafficEnabled is 1, and the rest are spread out of
   * registration order.
   */
  public static void setUpMapsInspectorApi(messaging.MessageHub binaryMessenger, String messageChannelSuffix, final maps.MapsInspectorHost api) {
    messageChannelSuffix = messageChannelSuffix.isEmpty() ? "" : "." + messageChannelSuffix;
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areBuildingsEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 0));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areRotateGesturesEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 5));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomControlsEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 6));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areScrollGesturesEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 7));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areTiltGesturesEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 8));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomGesturesEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 9));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isCompassEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 10));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isLiteModeEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 11));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMapToolbarEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 12));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMyLocationButtonEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 13));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isTrafficEnabled", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 1));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getTileOverlayInfo", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 2));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getZoomRange", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 3));
      } else {
        channel.setHandler(null);
      }
    }
    {
      final platform.MessageChannel channel =
          new platform.MessageChannel(
              binaryMessenger,
              platform.ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getClusters", messageChannelSuffix),
              maps.MapsCodec.INSTANCE,
              null);
      if (api != null) {
        channel.setHandler(
            new maps.MapsInspectorCallHandler(api, 4));
      } else {
        channel.setHandler(null);
      }
    }
  }

  /**
   * Values outside 1 to 5, including 0, give the four-letter string "null" rather than a null
   * reference, so the result can always be printed.
   */
  public static String describeCameraState(int value) {
    switch (value) {
      case 1: return "PENDING_OPEN";
      case 2: return "OPENING";
      case 3: return "OPEN";
      case 4: return "CLOSING";
      case 5: return "CLOSED";
    }
    return "null";
  }

  /**
   * Uses the same fallback as describeCameraState: values outside 1 to 4 give the text "null".
   * writeFlashExif also calls it to log a flash state that its switch does not handle.
   */
  public static String describePrecaptureState(int value) {
    switch (value) {
      case 1: return "UNKNOWN";
      case 2: return "NONE";
      case 3: return "READY";
      case 4: return "FIRED";
    }
    return "null";
  }

  /**
   * Values outside 1 to 4 return the text "null" instead of throwing.
   */
  public static String describeImageFormat(int value) {
    switch (value) {
      case 1: return "PRIV";
      case 2: return "YUV";
      case 3: return "JPEG";
      case 4: return "RAW";
    }
    return "null";
  }

  /**
   * Looks up a constant name and returns a code starting at 1: "MEDIA_PLAYER" gives 1 and
   * "LOW_LATENCY" gives 2. Null input throws NullPointerException with a fixed message, and any
   * other name throws IllegalArgumentException quoting the input. Matching is case-sensitive, so
   * "media_player" fails.
   */
  public static int parsePlayerMode(String raw) {
    if (raw == null) throw new NullPointerException("Name is null");
    switch (raw) {
      case "MEDIA_PLAYER":
        return 1;
      case "LOW_LATENCY":
        return 2;
    }
    throw new IllegalArgumentException(
        "No enum constant xyz.luan.audioplayers.PlayerMode." + raw);
  }

  /**
   * Follows the same rules as parsePlayerMode with three names: "RELEASE" gives 1, "LOOP" 2 and
   * "STOP" 3.
   */
  public static int parseReleaseMode(String raw) {
    if (raw == null) throw new NullPointerException("Name is null");
    switch (raw) {
      case "RELEASE":
        return 1;
      case "LOOP":
        return 2;
      case "STOP":
        return 3;
    }
    throw new IllegalArgumentException(
        "No enum constant xyz.luan.audioplayers.ReleaseMode." + raw);
  }

  /**
   * The listener is attached to the options object returned by sessionConfig.options(), not to the
   * settings object itself.
   */
  public static void registerListener(camera.SessionSettings sessionConfig, dispatch.OptionListener listener) {
    sessionConfig.options().addListener(listener);
  }

  /**
   * This getter and those below each read one typed key from the use-case settings. Those that
   * pass a null default to readOption return null when the key is absent. Each cast is unchecked
   * and raises ClassCastException if a value of another type is stored.
   */
  public static SessionListener getSessionListener(UseCaseSettings config) {
    return (SessionListener) config.readOption(UseCaseSettings.SESSION_LISTENER, null);
  }

  public static camera.PreviewOptions getPreviewOptions(UseCaseSettings config) {
    return (camera.PreviewOptions) config.readOption(UseCaseSettings.PREVIEW_OPTIONS, null);
  }

  public static CaptureResult getCaptureResult() {
    // No camera2 result stands behind this helper.
    return null;
  }

  /**
   * Unlike the readOption getters around it, this getter uses requireOption, which takes no
   * default to fall back on, so it expects the key to be present.
   */
  public static StreamUseCase getStreamUseCase(UseCaseSettings config) {
    return (StreamUseCase) config.requireOption(UseCaseSettings.STREAM_USE_CASE);
  }

  public static camera.ImageOutputConfig getImageOutputConfig(UseCaseSettings config) {
    return (camera.ImageOutputConfig) config.readOption(UseCaseSettings.IMAGE_OUTPUT_CONFIG, null);
  }

  public static camera.CameraTraits getCameraCharacteristics(UseCaseSettings config) {
    return (camera.CameraTraits) config.readOption(UseCaseSettings.CAMERA_TRAITS, null);
  }

  /**
   * A missing key yields EffectOptions.DEFAULT. requireNonNull then rejects a null stored under
   * the key, so the method never returns null.
   */
  public static EffectOptions getEffectOptions(UseCaseSettings config) {
    EffectOptions e = (EffectOptions) config.readOption(camera.InputOptions.EFFECT_OPTIONS, EffectOptions.DEFAULT);
    Objects.requireNonNull(e);
    return e;
  }

  public static camera.CaptureStrategy getCaptureStrategy(UseCaseSettings config) {
    return (camera.CaptureStrategy) config.readOption(UseCaseSettings.CAPTURE_STRATEGY, null);
  }

  /**
   * The Integer is unboxed on return, so a stored null raises NullPointerException.
   * getTargetRotationOrZero below returns 0 instead when the key is absent.
   */
  public static int getTargetRotation(UseCaseSettings config) {
    return (Integer) config.requireOption(UseCaseSettings.TARGET_ROTATION);
  }

  /**
   * Returns 0 when no rotation is set; a stored value is returned unchanged and unboxed.
   */
  public static int getTargetRotationOrZero(UseCaseSettings config) {
    return (Integer) config.readOption(UseCaseSettings.TARGET_ROTATION, 0);
  }

  /**
   * Returns a raw Range, so the element type is not checked here.
   */
  public static Range getExposureRange(UseCaseSettings config) {
    return (Range) config.readOption(UseCaseSettings.EXPOSURE_RANGE, null);
  }

  /**
   * Reports only whether the key is present. When this returns false, getEffectOptions returns
   * EffectOptions.DEFAULT.
   */
  public static boolean hasEffectOptions(UseCaseSettings config) {
    return config.hasOption(camera.InputOptions.EFFECT_OPTIONS);
  }

  /**
   * An absent key counts as false, and the Boolean is unboxed on return.
   */
  public static boolean isZslEnabled(UseCaseSettings config) {
    return (Boolean) config.readOption(UseCaseSettings.ZSL_ENABLED, Boolean.FALSE);
  }

  public static boolean isVideoStabilized(UseCaseSettings config) {
    return (Boolean) config.readOption(UseCaseSettings.VIDEO_STABILIZED, Boolean.FALSE);
  }

  /**
   * Returns the key set exactly as optionKeys() gives it; nothing here copies it.
   */
  public static Set getCaptureOptions(camera.SessionSettings sessionConfig) {
    return sessionConfig.options().optionKeys();
  }

  /**
   * Writes a Flash tag, and for some states a LightSource tag, based on the flash state of a
   * capture result.
   */
  public static void writeFlashExif(camera.CaptureOutcome result, exif.ExifWriter exifBuilder) {
    int flashState = result.flashState();

    // An unknown flash state writes nothing.
    if (flashState == 1) {
      return;
    }

    // EXIF Flash value for the remaining flash states.
    final int flash;
    // The switch runs on the index from EnumIndex.indexOf, not on the raw state. Cases 1 to 3 pick
    // a flash value. Any other index logs the state through describePrecaptureState and returns
    // before anything is written.
    switch (dispatch.EnumIndex.indexOf(flashState)) {
      case 1:
        flash = 32;
        break;
      case 2:
        flash = 0;
        break;
      case 3:
        flash = 1;
        break;
      default:
        DebugLog.write("ExifData", "Unknown flash state: " + describePrecaptureState(flashState));
        return;
    }

    // Only values with bit 0 set add LightSource. Case 3 gives flash 1, so LightSource "4" is
    // written first and then Flash "1". Case 1 gives 32 and case 2 gives 0, both with bit 0 clear,
    // so only Flash is written.
    if ((flash & 0x1) == 0x1) {
      exifBuilder.putAttribute("LightSource", String.valueOf(0x4), exifBuilder.attributes);
    }

    // Values go in as decimal strings through String.valueOf, and both attributes are stored into
    // the writer's own attributes collection.
    exifBuilder.putAttribute("Flash", String.valueOf(flash), exifBuilder.attributes);
  }

  /**
   * requireOption has no fallback, so the key is expected to be set. getOptionOr below returns
   * valueIfMissing instead.
   */
  public static Object getOption(camera.SessionSettings sessionConfig, camera.OptionKey key) {
    return sessionConfig.options().requireOption(key);
  }

  public static Object getOptionOr(camera.SessionSettings sessionConfig, camera.OptionKey key, Object valueIfMissing) {
    return sessionConfig.options().readOption(key, valueIfMissing);
  }

  /**
   * Maps 1 to +1 and 2 to -1, for use as a multiplier. Any other value throws NullPointerException
   * through throw null.
   */
  public static int toSignFactor(int outMapType) {
    switch (outMapType) {
      case 1: return 1;
      case 2: return -1;
    }
    throw null;
  }

  /**
   * Returns "and" for 1 and "or" for 2; other values throw NullPointerException through throw
   * null.
   */
  public static String describeLogicalOperator(int op) {
    switch (op) {
      case 1: return "and";
      case 2: return "or";
    }
    throw null;
  }

  /**
   * Codes 1 to 8 map to MIME strings. Every other code, including 0 and negatives, returns
   * "video/none" instead of throwing, unlike the describe methods above.
   */
  public static String videoMimeType(int value) {
    switch (value) {
      case 1: return "video/3gpp";
      case 2: return "video/avc";
      case 3: return "video/mp4v-es";
      case 4: return "video/x-vnd.on2.vp8";
      case 5: return "video/hevc";
      case 6: return "video/x-vnd.on2.vp9";
      case 7: return "video/dolby-vision";
      case 8: return "video/av01";
      default:
        return "video/none";
    }
  }

  /**
   * Multiplying before dividing keeps the fraction from being lost early: value 7, scaleIn 3,
   * scaleOut 2 and offset 1 give 21 / 2 = 10, plus 1, which is 11. Division truncates toward zero,
   * so value -7 gives -21 / 2 = -10, plus 1, which is -9. A zero scaleOut throws
   * ArithmeticException, and a product past the int range wraps before the division.
   */
  public static int scaleAndOffset(int value, int scaleIn, int scaleOut, int offset) {
    return (value * scaleIn) / scaleOut + offset;
  }

  /**
   * Reads one strong binder at the parcel's current position, converts it, and then recycles the
   * parcel. The caller hands the parcel over and must not use it after this call.
   */
  public static binder.RemoteObject readServiceFromParcel(Parcel parcel) {
    IBinder value = parcel.readStrongBinder();
    binder.RemoteObject result =
        binder.RemoteObjects.fromBinder(value);
    // Recycling comes after the conversion, so the binder has been read before the parcel is
    // released.
    parcel.recycle();
    return result;
  }

  /**
   * Appends whatever rv.x() returns to the caller's builder, which keeps the text, and returns the
   * builder's full contents.
   */
  public static String appendScrollPosition(RecyclerView rv, StringBuilder builder) {
    builder.append(rv.x());
    return builder.toString();
  }

  /**
   * Joins tag, id, sep and value with no added spaces, so "a", 3, ":" and 5 give "a3:5".
   */
  public static String buildKeyedString(String tag, int id, String sep, int value) {
    return new StringBuilder(tag).append(id).append(sep).append(value).toString();
  }
}
