/*
 * Every method reads the single value field and casts it to the type its role needs, so a holder
 * supports only the methods matching what its constructor stored. That may be a content-info
 * builder, wrapped dynamic-range profiles, or one of several objects chosen by a kind code in the
 * int constructor, such as a map, an error corrector or a main-thread handler. A method whose cast
 * does not match the stored object throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

// Shared holder whose behaviour depends on the object stored in value.
public class ValueHolder implements MenuCallback, ValueAnimatorSource, PageListener, InstanceProvider, RangeCollector, ValueLookup, SuspendingSource, ContentInfoBuilder, ConnectionCallback, WriterTarget {
    /**
     * Used by the kind 2 constructor when the descriptor-based factory cannot be loaded by
     * reflection.
     */
    public static final GeneratedInfoFactory fallback = new GeneratedInfoFactory(1);
    public static final InfoSentinel SENTINEL = new InfoSentinel();
    public static volatile ValueHolder instance;
    /**
     * Key under which getStepValues caches its step lists together with the argument array.
     */
    public static final CacheKey key = new CacheKey(13);
    public Object value;

    /**
     * Only setLinkUri, setFlags, setExtras and build work on a holder built this way.
     */
    public ValueHolder(ClipData clipData, int source) {
        this.value = ContentInfoHelper.newBuilder(clipData, source);
    }

    /**
     * Returns a holder wrapping the profiles only on API 33 or higher when the characteristics
     * report them; otherwise, including when no profiles are reported, the shared
     * DynamicRanges.DEFAULT is returned.
     */
    public static ValueHolder fromCameraCharacteristics(CameraInfoWrapper characteristics) {
        int sdk = Build.VERSION.SDK_INT;
        ValueHolder holder = null;
        if (sdk >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                StateChecks.check("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdk >= 33);
                holder = new ValueHolder(new ProfilesWrapper(dynamicRangeProfiles));
            }
        }
        if (holder == null) {
            return DynamicRanges.DEFAULT;
        }
        return holder;
    }

    @Override
    public void onScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public ContentPayload build() {
        // Builds the platform ContentInfo from the held builder, so values set earlier through the
        // setters are included.
        return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void onConnectionResult(ConnectionStatus status) {
        // Only error code 0 counts as success; any other code goes to the client's failure
        // listener when one is set and is otherwise dropped.
        int success = status.errorCode == 0 ? 1 : 0;
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) this.value;
        if (success != 0) {
            client.c(null, client.w);
            return;
        }
        ListenerWrapper wrapper = client.o;
        if (wrapper != null) {
            ((FailureListener) wrapper.listener).onFailure(status);
        }
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Forwards the mode change to the callback stored on the held menu view, and does nothing
        // when none is set.
        MenuCallback callback = ((ActionMenuView) this.value).G0;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public Object awaitValue(SuspendToken token) {
        return FlowOps.collectFirst(new StateCollector(((StateOwner) this.value).stateStream, 0), token);
    }

    @Override
    public Object get() {
        // Each call creates a new config from the held context with new clock objects.
        return new EventStoreConfig((Context) ((ContextHolder) this.value).context, new WallClock(28), new UptimeClock(28), 10);
    }

    @Override
    public void onPageScrolled(int position, float offset) {
    }

    /**
     * Reads data plus error-correction bytes from offset into an int array, decodes them with the
     * held corrector, writes corrected data bytes back to the same positions and returns the
     * corrector's result. With parity 2, dataCount 4 and ecCount 6, the total is 10. Indices 1, 3,
     * 5, 7 and 9 fill slots 0 to 4, the corrector is given 3, and only indices 1 and 3 are written
     * back.
     */
    public int decodeIntoBytes(byte[] bytes, int offset, int dataCount, int ecCount, int parity) throws DecodeFailure {
        int total = dataCount + ecCount;
        // With a parity of 1 or 2 only every other byte belongs to this block.
        int stride;
        if (parity == 0) {
            stride = 1;
        } else {
            stride = 2;
        }
        int[] codewords = new int[total / stride];
        for (int index = 0; index < total; index++) {
            // Parity 1 keeps the even indices, parity 2 the odd ones, and parity 0 every index.
            if (parity == 0 || index % 2 == parity - 1) {
                // Masking with 255 turns the signed byte into 0 to 255, so -1 becomes 255.
                codewords[index / stride] = bytes[index + offset] & 255;
            }
        }
        int corrected;
        try {
            corrected = ((ErrorCorrector) this.value).decode(ecCount / stride, codewords);
        } catch (CorrectionFailure e) {
            // Write-back happens only after a successful decode, so a failure leaves the byte
            // array untouched.
            throw DecodeFailure.getInstance();
        }
        // Only data positions are copied back; the error-correction bytes keep their received
        // values.
        for (int index = 0; index < dataCount; index++) {
            if (parity == 0 || index % 2 == parity - 1) {
                bytes[index + offset] = (byte) codewords[index / stride];
            }
        }
        return corrected;
    }

    public void writeByteValue(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    /**
     * Writes a one-byte type tag, then the float number for any type other than 0. Type 0 writes
     * only tag 0; type 1L << 32 writes tag 1 and type 2L << 32 writes tag 2, each followed by the
     * number.
     */
    public void writeBoolByte(long packed) {
        long type = TextUnitBits.typeOf(packed);
        boolean unspecified = UnitTypes.same(type, 0L);
        int i = 0;
        if (!unspecified) {
            if (UnitTypes.same(type, 4294967296L)) {
                i = 1;
            } else if (UnitTypes.same(type, 8589934592L)) {
                i = 2;
            }
        }
        writeByteValue((byte) i);
        if (!UnitTypes.same(TextUnitBits.typeOf(packed), 0L)) {
            writeFloatValue(TextUnitBits.numberOf(packed));
        }
    }

    public void writeFloatValue(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    /**
     * Only the low six bits are inspected; when they hold 16 or more they drop by one and the
     * upper bits are kept. For 84 the low part is 20, so 64 | 19 = 83 is written; 10 is written
     * unchanged.
     */
    public void writeLongValue(long bits) {
        long low = bits & 63;
        if (Long.compareUnsigned(low, 16) >= 0) {
            bits = (bits & (-64)) | (low - 1);
        }
        ((Parcel) this.value).writeLong(bits);
    }

    /**
     * Merges one column model into the held accumulator: the stored minX and maxX only widen, and
     * the y range stored under the null key grows by min and max. A null accumulator throws, and a
     * null model leaves everything unchanged.
     */
    @Override
    public void process(ChartModel model, ChartExtras extras) {
        double lowerY;
        RangeAccumulator ranges = (RangeAccumulator) this.value;
        if (ranges == null) {
            LateInit.throwUninitialized("ranges");
            throw null;
        }
        if (model == null) {
            return;
        }
        ColumnModel column = (ColumnModel) model;
        double minX = column.minX;
        double maxX = column.maxX;
        double minY = column.minY;
        double maxY = column.maxY;
        // The lower bound stays 0 unless minY is negative and the model is not all zero; then it
        // comes from RangeMath.extend(minY, maxY). For minY 2 and maxY 8 it is 0.
        if (minY == 0.0d && maxY == 0.0d || minY >= 0.0d) {
            lowerY = 0.0d;
        } else {
            lowerY = RangeMath.extend(minY, maxY);
        }
        // An all-zero model gives the range 0 to 1, and a maximum at or below 0 gives an upper
        // bound of 0; otherwise RangeMath.extend(maxY, minY) supplies it.
        double upperY = (minY == 0.0d && maxY == 0.0d) ? 1.0d : maxY <= 0.0d ? 0.0d : RangeMath.extend(maxY, minY);
        Double storedMinX = ranges.minX;
        if (storedMinX != null) {
            double storedValue = storedMinX.doubleValue();
            // The negated comparison lets the stored value win whenever it is not greater, keeping
            // the smaller of the two; the maxX step below mirrors this for the larger.
            if (!(storedValue > minX)) {
                minX = storedValue;
            }
        }
        ranges.minX = Double.valueOf(minX);
        Double storedMaxX = ranges.maxX;
        if (storedMaxX != null) {
            double storedValue = storedMaxX.doubleValue();
            if (!(storedValue < maxX)) {
                maxX = storedValue;
            }
        }
        ranges.maxX = Double.valueOf(maxX);
        YRange range = (YRange) ranges.yRanges.get(null);
        if (range != null) {
            range.min = Math.min(range.min, lowerY);
            range.max = Math.max(range.max, upperY);
        } else {
            YRange newRange = new YRange();
            newRange.min = lowerY;
            newRange.max = upperY;
            ranges.yRanges.put(null, newRange);
        }
    }

    @Override
    public Object animateValue(AnimationTarget target, Float value, Float velocity, ValueFunction onFrame, ContinuationToken token) {
        // The held decay spec drives the animation. The suspension marker is returned as is so the
        // caller suspends, and any other result is cast to the finished animation result.
        Object result = Animations.animate(target, value.floatValue(), AnimationStates.create(0.0f, velocity.floatValue(), 28), (DecaySpec) this.value, onFrame, token);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : (AnimationResult) result;
    }

    /**
     * Returns false when the view has no click listener. Otherwise, menu providers are tried in
     * order, and the first whose consume returns true ends the search. If none does, the toolbar's
     * window callback is asked with feature id 0, and without that callback the result is false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        MenuItemClickListener listener = ((ActionMenuView) this.value).L0;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((MultiAdapter) listener).delegate;
            Iterator it = ((CopyOnWriteArrayList) toolbar.R0.providers).iterator();
            boolean handled;
            while (true) {
                if (!it.hasNext()) {
                    ToolbarCallback callback = toolbar.T0;
                    handled = callback != null ? ((ActionBarImpl) ((DelegateHolder) callback).delegate).windowCallback.onMenuItemSelected(0, menuItem) : false;
                    break;
                }
                if (((MenuProviderEntry) it.next()).provider.consume()) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public Object lookup(String str) {
        // Passes null as the fallback argument of the store's get.
        return ((KeyValueStore) this.value).get(str, null);
    }

    /**
     * Runs the held step function on the chart values. A null step is allowed, while a zero,
     * negative or NaN step is reported and null is returned. Lists are looked up in the context's
     * cache by the shared key and the six arguments, and a new list is created and stored only on
     * a miss.
     */
    public List getStepValues(ChartContext context, double from, double to, float fromOffset, float toOffset, int count) {
        Double step = (Double) ((ValueFunction) this.value).invoke(context.getChartValues().values);
        if (step != null) {
            if (!(step.doubleValue() > 0.0)) {
                Errors.report("`step` must return a positive value.");
                return null;
            }
        } else {
            step = null;
        }
        ValueCache cache = context.getCache();
        Object[] args = {step, to, from, fromOffset, toOffset, count};
        StepListFactory factory = new StepListFactory(step, to, toOffset, from, fromOffset, count);
        Object[] lookupArgs = Arrays.copyOf(args, 6);
        CacheKey cacheKey = ValueHolder.key;
        Object result = cache.get(cacheKey, lookupArgs);
        if (result == null) {
            result = factory.create();
            cache.put(cacheKey, Arrays.copyOf(args, 6), result);
        }
        return (List) result;
    }

    /**
     * Each entry goes through putValue, so the same per-key type rules apply.
     */
    public void putAllValues(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String entryKey = (String) entry.getKey();
            putValue(entry.getValue(), entryKey);
        }
    }

    /**
     * Stores into the held HashMap. Null is stored as null. Boolean, Byte, Integer, Long, Float,
     * Double, String and arrays of these are stored as they are, matched by exact class. Primitive
     * arrays of the six number and boolean types become new boxed arrays, so int[]{1, 2} becomes
     * Integer[]{1, 2}. Any other class, such as Short or char[], is reported as invalid and not
     * stored.
     */
    public void putValue(Object obj, String str) {
        HashMap map = (HashMap) this.value;
        if (obj == null) {
            map.put(str, null);
            return;
        }
        Class<?> cls = obj.getClass();
        int i = 0;
        if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
            // Primitive arrays are stored as boxed arrays.
            if (cls == boolean[].class) {
                boolean[] primitives = (boolean[]) obj;
                String tag = DataValues.tag;
                Boolean[] boxed = new Boolean[primitives.length];
                while (i < primitives.length) {
                    boxed[i] = Boolean.valueOf(primitives[i]);
                    i++;
                }
                map.put(str, boxed);
                return;
            }
            if (cls == byte[].class) {
                byte[] primitives = (byte[]) obj;
                String tag = DataValues.tag;
                Byte[] boxed = new Byte[primitives.length];
                while (i < primitives.length) {
                    boxed[i] = Byte.valueOf(primitives[i]);
                    i++;
                }
                map.put(str, boxed);
                return;
            }
            if (cls == int[].class) {
                int[] primitives = (int[]) obj;
                String tag = DataValues.tag;
                Integer[] boxed = new Integer[primitives.length];
                while (i < primitives.length) {
                    boxed[i] = Integer.valueOf(primitives[i]);
                    i++;
                }
                map.put(str, boxed);
                return;
            }
            if (cls == long[].class) {
                long[] primitives = (long[]) obj;
                String tag = DataValues.tag;
                Long[] boxed = new Long[primitives.length];
                while (i < primitives.length) {
                    boxed[i] = Long.valueOf(primitives[i]);
                    i++;
                }
                map.put(str, boxed);
                return;
            }
            if (cls == float[].class) {
                float[] primitives = (float[]) obj;
                String tag = DataValues.tag;
                Float[] boxed = new Float[primitives.length];
                while (i < primitives.length) {
                    boxed[i] = Float.valueOf(primitives[i]);
                    i++;
                }
                map.put(str, boxed);
                return;
            }
            if (cls == double[].class) {
                double[] primitives = (double[]) obj;
                String tag = DataValues.tag;
                Double[] boxed = new Double[primitives.length];
                while (i < primitives.length) {
                    boxed[i] = Double.valueOf(primitives[i]);
                    i++;
                }
                map.put(str, boxed);
                return;
            }
            ErrorMessages.reportInvalid("Key ", str, " has invalid type ", cls);
            return;
        }
        map.put(str, obj);
    }

    /**
     * Fetches the transport source from the held provider on each call, then schedules the event
     * as JSON with default priority on the named session transport, converted through a
     * transformer bound to this holder.
     */
    public void sendSessionEvent(SessionEvent event) {
        TransportSource transportSource = (TransportSource) ((LazyProvider) this.value).get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        SessionEventTransformer transformer = new SessionEventTransformer(this);
        ((DefaultTransportSource) transportSource).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(event, EventPriority.DEFAULT), new IgnoringCallback(28));
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    /**
     * Holding the handler's lock serializes concurrent calls, and the debug line is logged only
     * when the tag is loggable at DEBUG level (3). The crash task is chained after whatever the
     * background queue already holds, then the calling thread waits on it. A timeout or other
     * failure is logged, not rethrown.
     */
    public void handleUncaughtException(SettingsProvider settings, Thread thread, Throwable th) {
        CrashHandler crashHandler = (CrashHandler) this.value;
        synchronized (crashHandler) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            TaskQueue queue = (TaskQueue) crashHandler.backgroundWorker.queue;
            CrashTask crashTask = new CrashTask(crashHandler, currentTimeMillis, th, thread, settings);
            PendingTask pending;
            synchronized (queue.lock) {
                // The new task is chained onto the current tail under the queue lock, and the
                // result becomes the new tail, so it follows every task chained before it.
                pending = queue.tail = queue.tail.then(queue.executor, new TaskStep(11, crashTask));
            }
            try {
                TaskAwaiter.await(pending);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    // Wire types 3 and 4 open and close a group.
    public void writeGroup(int fieldNumber, Object obj, MessageSchema schema) throws IOException {
        // The nested message is written by its schema through the writer's wrapper, between a
        // start and an end tag carrying the same field number.
        StreamWriter writer = (StreamWriter) this.value;
        MessageBase message = (MessageBase) obj;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    public void writeTo(int fieldNumber, ByteChunk chunk) throws IOException {
        ((StreamWriter) this.value).writeBytes(fieldNumber, chunk);
    }

    /**
     * Stores any object as is; it must match the methods that will be called on this holder.
     */
    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public ValueHolder(BottomSheetBehavior behavior) {
        this.value = behavior;
        new BehaviorCallback(2, this);
    }

    public ValueHolder() {
    }

    /**
     * Chooses the held object by kind code: 19 gives the HashMap used by putValue, 21 the error
     * corrector used by decodeIntoBytes, 22 an async handler on the main looper, 29 a plain
     * Object, and any unlisted code a HashSet.
     */
    public ValueHolder(int kind) {
        switch (kind) {
            case 2: {
                InfoFactory factory;
                try {
                    // Any failure to load or call the descriptor-based factory, including the
                    // class being absent, falls back to the static fallback; the generated factory
                    // is placed first in the composite.
                    factory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    factory = fallback;
                }
                InfoFactory[] factories = {GeneratedInfoFactory.instance, factory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoCharsets.utf8;
                this.value = composite;
                return;
            }
            case 3: {
                SchemaRegistry registry = SchemaRegistry.instance;
                // The default schema source comes first and the sentinel second.
                SchemaSource[] sources = {SchemaSources.defaultSource, SENTINEL};
                DelegateHolder holder = new DelegateHolder(sources);
                Charset charset = TextCharsets.utf8;
                this.value = holder;
                return;
            }
            case 19:
                this.value = new HashMap<>();
                return;
            case 21: {
                FiniteField field = FiniteField.standard;
                this.value = new ErrorCorrector(24, field);
                return;
            }
            case 22:
                this.value = Handlers.createAsync(Looper.getMainLooper());
                return;
            case 24:
                this.value = (SmallDisplaySizeQuirk) QuirkRegistry.quirks.get(SmallDisplaySizeQuirk.class);
                return;
            case 29:
                this.value = new Object();
                return;
            default:
                this.value = new HashSet<>();
                return;
        }
    }

}
