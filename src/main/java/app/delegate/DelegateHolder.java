/*
 * DelegateHolder is one class that plays many roles, chosen by an integer kind code, with an
 * untyped delegate object doing the real work behind each role. Most constructors store a ready
 * object, while the int constructor creates an empty collection to fill later. The cue methods
 * keep an ArrayList of TimedCues sorted by start time, and findInsertIndex is shared by lookup,
 * boundary queries and pruning. Most other methods forward to the delegate after an unchecked
 * cast, so calling a method that does not match the stored delegate's type fails with
 * ClassCastException. then() also branches on kind, with different token handling for kinds 21, 22
 * and the rest.
 */
package app.delegate;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import firestore.core.ConnectionState;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.auth.FirebaseAuth;

import sync.SyncCallback;

import rpc.RpcStatus;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import measure.LogChannel;
import measure.MeasurementLogger;
import measure.MeasurementService;
import measure.ResponseListener;
import measure.SettingCodes;
import measure.SettingValue;
import measure.UploadHandler;

import collect.FrozenArrayList;
import collect.FrozenList;

import auth.AppOwner;
import auth.AuthSettings;
import auth.AuthSettingsBuilder;
import user.TokenResult;
import boundary.ProxyUtil;
import check.Conditions;
import codec.InputQueue;
import common.Guard;
import cues.TimedCues;
import cuestore.CueStore;
import dispatch.ListenerEntry;
import encode.EncoderConfig;
import encode.JsonStreamEncoder;
import event.ChangeEvent;
import host.HostCallbacks;
import inject.InstanceSource;
import listen.ListenerOwner;
import listutil.ListHelper;
import media.CryptoInfoHolder;
import model.PathSegments;
import platform.Binding;
import provide.ValueFactory;
import report.Payload;
import session.TokenConfig;
import session.TokenRequest;
import session.TokenSource;
import signin.SignInHandler;
import sorted.SortedKeySet;
import webview.ProviderFactory;

public final class DelegateHolder implements InputQueue, HostCallbacks, CueStore, ProviderFactory, com.google.android.gms.common.internal.b_2, zzv, ResponseListener, ValueFactory, Continuation, SyncCallback {
    /**
     * Set once by every constructor and read again only by then(). Nothing else checks it before
     * casting delegate.
     */
    public int kind;
    /**
     * Its runtime type depends on the constructor used. The SwipeDismissBehavior constructor
     * leaves it null, and kind 8 sets it to null explicitly.
     */
    public Object delegate;

    /**
     * Codes 2 and 27 get an ArrayList, 3 a CopyOnWriteArrayList, 29 a HashMap and 8 null. Every
     * other code, such as 5, falls through to a SparseArray.
     */
    public DelegateHolder(int kindCode) {
        this.kind = kindCode;
        if (kindCode == 2) {
            this.delegate = new ArrayList();
            return;
        }
        if (kindCode == 3) {
            this.delegate = new CopyOnWriteArrayList();
            return;
        }
        if (kindCode == 8) {
            this.delegate = null;
        } else if (kindCode == 27) {
            this.delegate = new ArrayList();
        } else if (kindCode == 29) {
            this.delegate = new HashMap();
        } else {
            this.delegate = new SparseArray();
        }
    }

    /**
     * Stores the group as the delegate with kind 17, through the (Object, int) constructor.
     */
    public DelegateHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 17);
    }

    /**
     * Uses kind 19 and keeps no delegate; it only configures the behavior. getClass() makes a null
     * argument throw right away. The min/max clamps keep each value in 0 to 1, so f becomes 0.1
     * and g becomes 0.6.
     */
    public DelegateHolder(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 19;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }

    public DelegateHolder(SignInHubActivity signInHubActivity) {
        this.kind = 10;
        this.delegate = signInHubActivity;
    }

    public DelegateHolder(ClassLoader classLoader) {
        this.kind = 6;
        this.delegate = classLoader;
    }

    /**
     * The binding is not stored; the result is the same as kind 27, an empty ArrayList.
     */
    public DelegateHolder(Binding binding) {
        this(27);
    }

    /**
     * The handler goes through Guard.checkNotNull before it is stored as kind 12.
     */
    public DelegateHolder(SignInHandler handler) {
        this.kind = 12;
        Guard.checkNotNull(handler);
        this.delegate = handler;
    }

    public DelegateHolder(android.support.v4.media.b_2 source) {
        this(source, 28);
    }

    public DelegateHolder(Object value, int kindCode) {
        this.kind = kindCode;
        this.delegate = value;
    }

    /**
     * Null, empty or multi-character input maps to SettingValue.UNINITIALIZED, so "ab" yields
     * UNINITIALIZED. A single character is mapped through SettingCodes.fromCode. The result is
     * stored with kind 14.
     */
    public static DelegateHolder ofString(String oneCharacterString) {
        return new DelegateHolder(TextUtils.isEmpty(oneCharacterString) || oneCharacterString.length() > 1 ? SettingValue.UNINITIALIZED : SettingCodes.fromCode(oneCharacterString.charAt(0)), 14);
    }

    /**
     * This method and the dispatch, track and callback methods below all reach the same object
     * through the delegate's i() and forward their arguments unchanged.
     */
    @Override
    public void addListener(ConnectionState state) {
        ((android.support.v4.media.b_2) this.delegate).i().addListener(state);
    }

    /**
     * Works only for ArrayList delegates, meaning kinds 2 and 27.
     */
    @Override
    public void clear() {
        ((ArrayList) this.delegate).clear();
    }

    @Override
    public void dispatchEvent(int index, RpcStatus status) {
        ((android.support.v4.media.b_2) this.delegate).i().dispatchEvent(index, status);
    }

    @Override
    public void dispatchRejection(int index, RpcStatus status) {
        ((android.support.v4.media.b_2) this.delegate).i().dispatchRejection(index, status);
    }

    /**
     * Does nothing, like release, shutdown and start below.
     */
    @Override
    public void flush() {
    }

    /**
     * findInsertIndex counts the entries starting at or before time, so the entry just before that
     * index is the only candidate. An endTime of -9223372036854775807L means the cues never end.
     * With entries [0,100) and [200,open], time 150 gives index 1, whose end 100 has passed, so
     * EMPTY is returned; time 250 returns the second entry's cues.
     */
    @Override
    public FrozenList getCuesAtTime(long time) {
        int insertIndex = findInsertIndex(time);
        if (insertIndex == 0) {
            return FrozenArrayList.EMPTY;
        }
        TimedCues entry = (TimedCues) ((ArrayList) this.delegate).get(insertIndex - 1);
        long end = entry.endTime;
        if (end != -9223372036854775807L && time >= end) {
            return FrozenArrayList.EMPTY;
        }
        return entry.cues;
    }

    /**
     * Returns the latest boundary, a start or an end, at or before time. It returns the sentinel
     * when the list is empty or time precedes the first start. With [0,100) and [200,open], time
     * 150 gives 100, time 50 gives 0, and time 300 gives 200.
     */
    @Override
    public long getFloorCueTime(long time) {
        long result = -9223372036854775807L;
        if (!((ArrayList) this.delegate).isEmpty() && time >= ((TimedCues) ((ArrayList) this.delegate).get(0)).startTime) {
            for (int i = 1; i < ((ArrayList) this.delegate).size(); i++) {
                long start = ((TimedCues) ((ArrayList) this.delegate).get(i)).startTime;
                if (time == start) {
                    return start;
                }
                if (time < start) {
                    TimedCues previous = (TimedCues) ((ArrayList) this.delegate).get(i - 1);
                    long previousEnd = previous.endTime;
                    if (previousEnd != -9223372036854775807L && previousEnd <= time) {
                        return previousEnd;
                    }
                    return previous.startTime;
                }
            }
            TimedCues last = (TimedCues) ListHelper.last((ArrayList) this.delegate);
            long lastEnd = last.endTime;
            if (lastEnd != -9223372036854775807L && time >= lastEnd) {
                return lastEnd;
            }
            result = last.startTime;
        }
        return result;
    }

    /**
     * Returns the first boundary strictly after time, or Long.MIN_VALUE when none exists.
     */
    @Override
    public long getNextCueTime(long time) {
        if (((ArrayList) this.delegate).isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (time < ((TimedCues) ((ArrayList) this.delegate).get(0)).startTime) {
            return ((TimedCues) ((ArrayList) this.delegate).get(0)).startTime;
        }
        for (int i = 1; i < ((ArrayList) this.delegate).size(); i++) {
            TimedCues entry = (TimedCues) ((ArrayList) this.delegate).get(i);
            if (time < entry.startTime) {
                long previousEnd = ((TimedCues) ((ArrayList) this.delegate).get(i - 1)).endTime;
                long start = entry.startTime;
                // The previous entry's end is chosen only if it lies after time and before the
                // next start. With [0,100) and [200,open], time 50 gives 100, while time 150 gives
                // 200.
                return (previousEnd == -9223372036854775807L || previousEnd <= time || previousEnd >= start) ? start : previousEnd;
            }
        }
        long lastEnd = ((TimedCues) ListHelper.last((ArrayList) this.delegate)).endTime;
        // An open-ended last entry, or one already ended, leaves no later boundary.
        if (lastEnd == -9223372036854775807L || time >= lastEnd) {
            return Long.MIN_VALUE;
        }
        return lastEnd;
    }

    // Keeps the list ordered by start time; returns whether the new cues are the ones in effect at time.
    @Override
    public boolean addCues(TimedCues timedCues, long time) {
        long start = timedCues.startTime;
        // A start time equal to the open-end sentinel is rejected through
        // Conditions.checkCondition.
        Conditions.checkCondition(start != -9223372036854775807L);
        boolean inEffect;
        // Starts as true only when the new cues cover time on their own.
        if (start <= time) {
            long end = timedCues.endTime;
            inEffect = end == -9223372036854775807L || time < end;
        } else {
            inEffect = false;
        }
        // Scans from the end and inserts after the last entry whose start is not later. Equal
        // start times therefore keep arrival order, with the newest placed last.
        for (int i = ((ArrayList) this.delegate).size() - 1; i >= 0; i--) {
            if (start >= ((TimedCues) ((ArrayList) this.delegate).get(i)).startTime) {
                ((ArrayList) this.delegate).add(i + 1, timedCues);
                return inEffect;
            }
            // A later-starting entry that has already begun by time takes precedence over the new
            // cues. For example, with starts 0 and 50, adding start 20 at time 60 inserts at index
            // 1 and returns false.
            if (((TimedCues) ((ArrayList) this.delegate).get(i)).startTime <= time) {
                inEffect = false;
            }
        }
        ((ArrayList) this.delegate).add(0, timedCues);
        return inEffect;
    }

    @Override
    public SortedKeySet getTrack(int index) {
        return ((android.support.v4.media.b_2) this.delegate).i().getTrack(index);
    }

    /**
     * The bundle is ignored; only the delegate's i() is called.
     */
    @Override
    public void r(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.g_2) this.delegate).i();
    }

    /**
     * The interface passes flags before time, but MediaCodec takes the offset, which is always 0,
     * then size, time and flags, so the arguments are reordered here.
     */
    @Override
    public void queueInput(int index, int size, int flags, long time) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, time, flags);
    }

    /**
     * Forwards the platform crypto info held in the holder, again with offset 0.
     */
    @Override
    public void queueSecureInput(int index, CryptoInfoHolder cryptoInfo, long time, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, cryptoInfo.platformInfo, time, flags);
    }

    @Override
    public void release() {
    }

    @Override
    public void applyCallback(ChangeEvent event) {
        ((android.support.v4.media.b_2) this.delegate).i().applyCallback(event);
    }

    @Override
    public void removeCallback(ChangeEvent event) {
        ((android.support.v4.media.b_2) this.delegate).i().removeCallback(event);
    }

    /**
     * Clears every entry starting at or before time, including one that may be in effect at time.
     * An empty list or an earlier time leaves the list untouched.
     */
    @Override
    public void removeCuesBefore(long time) {
        int insertIndex = findInsertIndex(time);
        if (insertIndex > 0) {
            ((ArrayList) this.delegate).subList(0, insertIndex).clear();
        }
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Synchronized on this holder; the delegate must be a List, as with kinds 2, 3 and 27.
     */
    public synchronized void enqueue(Runnable runnable) {
        ((List) this.delegate).add(runnable);
    }

    @Override
    public void c(int cause) {
        ((com.google.android.gms.common.api.internal.g_2) this.delegate).c(cause);
    }

    /**
     * For ERROR and WARN, fromService takes priority, then a non-remote call picks the local
     * channel, and only remote calls use the plain one. Levels not listed fall back to info.
     */
    @Override
    public void zza(zzs level, String message, List args, boolean fromService, boolean remote) {
        LogChannel channel;
        switch (level) {
            case DEBUG:
                channel = ((MeasurementService) this.delegate).logger().debug;
                break;
            case ERROR:
                MeasurementLogger errorLogger = ((MeasurementService) this.delegate).logger();
                if (fromService) {
                    channel = errorLogger.serviceError;
                } else if (!remote) {
                    channel = errorLogger.localError;
                } else {
                    channel = errorLogger.error;
                }
                break;
            case VERBOSE:
                channel = ((MeasurementService) this.delegate).logger().verbose;
                break;
            case WARN:
                MeasurementLogger warnLogger = ((MeasurementService) this.delegate).logger();
                if (fromService) {
                    channel = warnLogger.serviceWarn;
                } else if (!remote) {
                    channel = warnLogger.localWarn;
                } else {
                    channel = warnLogger.warn;
                }
                break;
            default:
                channel = ((MeasurementService) this.delegate).logger().info;
                break;
        }
        // Only one to three arguments are passed through; zero or four or more arguments log the
        // message alone, so with four arguments none are logged.
        int size = args.size();
        if (size == 1) {
            channel.logWith1(message, args.get(0));
        } else if (size == 2) {
            channel.logWith2(message, args.get(0), args.get(1));
        } else if (size != 3) {
            channel.logMessage(message);
        } else {
            channel.logWith3(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * Passes every argument straight to the upload handler.
     */
    @Override
    public void logRecord(String packageName, int status, Throwable error, byte[] response, Map headers) {
        ((UploadHandler) this.delegate).handleResponse(packageName, status, error, response, headers);
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The raw object from the factory is wrapped by ProxyUtil.castTo into the boundary
        // interface type. getWebkitToCompatConverter below does the same.
        return (StaticsBoundaryInterface) ProxyUtil.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ProxyUtil.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    @Override
    public Object get() {
        // The Context comes from the injected source on each call. A null package name throws the
        // provider-style NullPointerException instead of being returned.
        String packageName = ((Context) ((InstanceSource) this.delegate).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            // A failed task is passed on as a failed task with the same exception. On success, the
            // token must not be empty and is paired with the delegate's config in a new
            // TokenRequest.
            case 21:
                if (!task.isSuccessful()) {
                    return Tasks.forException(task.getException());
                }
                String token = ((TokenResult) task.getResult()).token;
                TokenConfig config = ((TokenSource) this.delegate).config;
                Guard.checkNotEmpty(token);
                TokenRequest request = new TokenRequest();
                request.token = token;
                request.config = config;
                return Tasks.forResult(request);
            case 22:
                // A failure is logged and replaced by a successful task holding the literal
                // "NO_RECAPTCHA". The delegate's continueWithToken then runs in both cases.
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    Guard.checkNotNull(exception);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
                    task = Tasks.forResult("NO_RECAPTCHA");
                }
                return ((Guard) this.delegate).continueWithToken((String) task.getResult());
            // Used for every kind other than 21 and 22. The token must be non-null and non-empty.
            // AuthSettings are built only when the FirebaseAuth instance has a non-null i, which
            // is copied into tenantId; otherwise null settings are passed on.
            default:
                TokenResult result = (TokenResult) task.getResult();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(((AppOwner) this.delegate).app());
                String resultToken = result.token;
                Guard.checkNotNull(resultToken);
                firebaseAuth.getClass();
                Guard.checkNotEmpty(resultToken);
                String tenantId = firebaseAuth.i;
                AuthSettings settings = null;
                if (tenantId != null) {
                    settings = new AuthSettings(new AuthSettingsBuilder());
                    settings.tenantId = tenantId;
                }
                return firebaseAuth.e.zza(firebaseAuth.a, settings, resultToken);
        }
    }

    public boolean addDocumentId(PathSegments path) {
        // Only odd-length paths are accepted, so a three-segment path passes and a two-segment
        // path fails the check.
        Conditions.checkWithMessage("Expected a collection path.", path.length() % 2 == 1);
        String collectionId = path.lastSegment();
        PathSegments parent = (PathSegments) path.parent();
        // The HashMap keys each last segment to the set of parent paths seen with it, and creates
        // the set on first use. The method returns false when this parent was already recorded for
        // that segment.
        HashSet parents = (HashSet) ((HashMap) this.delegate).get(collectionId);
        if (parents == null) {
            parents = new HashSet();
            ((HashMap) this.delegate).put(collectionId, parents);
        }
        return parents.add(parent);
    }

    /**
     * A new encoder is built from the delegate's config on each call. Flushing after finish()
     * pushes the buffered output through, and the writer stays open for the caller.
     */
    public void writeTo(Payload payload, BufferedWriter bufferedWriter) throws IOException {
        EncoderConfig config = (EncoderConfig) this.delegate;
        JsonStreamEncoder encoder = new JsonStreamEncoder(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        encoder.encode(payload);
        encoder.finish();
        encoder.writer.flush();
    }

    /**
     * Linear scan that returns the index of the first entry starting strictly after time, or the
     * list size. Because the list is sorted, this equals the number of entries starting at or
     * before time; for starts [0,200] and time 200 it returns 2.
     */
    public final int findInsertIndex(long time) {
        for (int i = 0; i < ((ArrayList) this.delegate).size(); i++) {
            if (time < ((TimedCues) ((ArrayList) this.delegate).get(i)).startTime) {
                return i;
            }
        }
        return ((ArrayList) this.delegate).size();
    }

    public void onLocationDisabled() {
        // The delegate receives null as its first argument, then the error's text and the value of
        // its a().
        n6.b_2 error = n6.b_2.locationServicesDisabled;
        ((ld.i_2) this.delegate).a(null, error.toString(), error.a());
    }

    /**
     * Entries are matched by identity of the owner, and each one is flagged released before it is
     * removed. The CopyOnWriteArrayList iterator reads a snapshot, so removing during the loop is
     * allowed and every matching entry goes.
     */
    public void removeListenerEntry(ListenerOwner owner) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.delegate) {
            if (entry.owner == owner) {
                entry.released = true;
                ((CopyOnWriteArrayList) this.delegate).remove(entry);
            }
        }
    }
}
