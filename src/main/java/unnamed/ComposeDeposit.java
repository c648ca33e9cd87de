/*
 * Builds a customer deposit detail screen through a composer object and also holds file helpers
 * for font data. DepositDetail resolves a payment repository and a deposit view model, turns the
 * customer, deposit list and balance flows into state, keeps a date formatter and the selection
 * and loading states in composer slots, lays out the screen, and shows a dialog while a deposit is
 * selected. DepositTypeBadge draws one clickable row styled by deposit type, and depositRow
 * forwards to it. The three file helpers are independent of the screen: one creates a fresh cache
 * file, one copies a stream into a file, and one memory-maps a file opened through a content
 * resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.CustomerDeposit;
import id.selberel.pos.util.SessionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class ComposeDeposit {
    /**
     * Zero-length arrays held as constants so callers can share one empty instance.
     */
    public static final xq2[] EMPTY_CONTINUATION_ARRAY = new xq2[0];
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final void DepositDetail(final b46 navController, final long customerId, PaymentRepository paymentRepository, CustomerDepositViewModel customerDepositViewModel, zf4 composer, final int i) {
        CustomerDepositViewModel customerDepositViewModel2;
        PaymentRepository paymentRepository2;
        composer.g0(-196016618);
        // Flag word: navController adds 4 if composer.i reports a change, else 2, and customerId
        // adds 32 or 16. 0x480 sets the lower flag of the repository pair (128) and of the view
        // model pair (1024).
        int dirty = i | (composer.i(navController) ? 4 : 2) | (composer.f(customerId) ? 32 : 16) | 0x480;
        // With 0x493 masking bit 0 and the four low flags, the value equals 1170 only when the
        // result is 2+16+128+1024 with bit 0 clear. For example, an unchanged navController and
        // customerId give 1170, so the second argument is false and the composer may skip the
        // body.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.a0();
            // When bit 0 of i is clear or composer.E() is true, the repository and view model are
            // looked up from the nearest store owner. Otherwise the passed values are kept. A
            // missing owner fails the assertion and returns before the restart block at the end is
            // set.
            if ((i & 1) == 0 || composer.E()) {
                ji9 viewModelStoreOwner = dj5.a(composer);
                if (viewModelStoreOwner == null) {
                    Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ku2 creationExtras = CreationExtrasFactory.defaultExtras(viewModelStoreOwner);
                paymentRepository2 = (PaymentRepository) gv9.c(ik7.a(PaymentRepository.class), viewModelStoreOwner, null, creationExtras, composer);
                ji9 viewModelStoreOwner2 = dj5.a(composer);
                if (viewModelStoreOwner2 == null) {
                    Assertions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                } else {
                    customerDepositViewModel2 = (CustomerDepositViewModel) gv9.c(ik7.a(CustomerDepositViewModel.class), viewModelStoreOwner2, null, CreationExtrasFactory.defaultExtras(viewModelStoreOwner2), composer);
                }
            } else {
                composer.Y();
                customerDepositViewModel2 = customerDepositViewModel;
                paymentRepository2 = paymentRepository;
            }
            composer.r();
            final Context context = (Context) composer.k(vh.b);
            // composer.S reads the next remembered slot, and a value equal to the nk2.a sentinel
            // means nothing is stored yet. o0 stores the new value so later passes reuse it
            // instead of rebuilding it.
            Object objS = composer.S();
            Object empty = nk2.a;
            if (objS == empty) {
                objS = DigitFilter.rememberSessionManager(context, composer);
            }
            final SessionManager sessionManager = (SessionManager) objS;
            Object objS2 = composer.S();
            if (objS2 == empty) {
                objS2 = DiscountEffectRunner.rememberScope(PrinterPermissions.EMPTY, composer);
                composer.o0(objS2);
            }
            final js2 coroutineScope = (js2) objS2;
            final ErrorDialogs errorDialogs = ErrorDialogsKt.rememberErrorDialogs(composer);
            li5 customerFlow = paymentRepository2.getCustomer(customerId);
            // The customer flow's current value d() is used as the initial state, so the customer
            // is available before the first emission.
            q16 customerState = StateCollector.collect(customerFlow, customerFlow.d(), composer, 0);
            boolean enabled = customerDepositViewModel2.kasirManager.isEnabled();
            lu3 emptyList = lu3.c;
            li5 depositsFlow;
            // With kasirManager disabled, deposits come straight from the DAO query. Otherwise one
            // flow per customer id is cached in the view model, seeded with the empty list, and
            // the load is launched on every pass through this branch, whether or not the cache
            // entry already existed.
            if (!enabled) {
                depositsFlow = customerDepositViewModel2.depositRepository.dao.getByCustomer(customerId);
            } else {
                // One cached flow per customer, filled by a load started in the view model's scope
                LinkedHashMap depositFlows = customerDepositViewModel2.depositFlows;
                Long key = customerId;
                Object cached = depositFlows.get(key);
                if (cached == null) {
                    cached = new n06(emptyList);
                    depositFlows.put(key, cached);
                }
                n06 cachedFlow = (n06) cached;
                na2 viewModelScope = n5a.c(customerDepositViewModel2);
                se3 dispatcher = pl3.a;
                ie3 launchContext = ie3.i;
                nz2 loadBlock = new nz2(customerDepositViewModel2, customerId, cachedFlow, null, 1);
                sha.d(viewModelScope, launchContext, null, loadBlock, 2);
                depositsFlow = cachedFlow;
            }
            // The empty list and 0.0 are the initial values, so the list and the balance render
            // before their flows emit.
            q16 depositsState = StateCollector.collect(depositsFlow, emptyList, composer, 48);
            q16 balanceState = StateCollector.collect(customerDepositViewModel2.getDepositBalance(customerId), 0.0, composer, 48);
            Object objS3 = composer.S();
            if (objS3 == empty) {
                // Gives day, abbreviated month, year and 24-hour time under the id-ID locale. It
                // is remembered so one formatter serves every pass.
                objS3 = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("id-ID"));
                composer.o0(objS3);
            }
            final SimpleDateFormat simpleDateFormat = (SimpleDateFormat) objS3;
            Object objS4 = composer.S();
            if (objS4 == empty) {
                // Selected deposit starts null. The dialog block below runs only while this state
                // holds a deposit.
                objS4 = toa.d(null);
                composer.o0(objS4);
            }
            final q16 selectedDepositState = (q16) objS4;
            Object objS5 = composer.S();
            if (objS5 == empty) {
                // Loading flag starts false and is shared by the dialog and the confirm handler
                // built from b0.
                objS5 = toa.d(Boolean.FALSE);
                composer.o0(objS5);
            }
            q16 loadingState = (q16) objS5;
            // The screen gets a top bar built from the customer and navController, an error dialog
            // slot, and content that receives the deposit list, the formatter, the balance and the
            // selection state holder.
            ProgressKt.ScreenLayout(null, ComposableLambdaFactory.create(2137146586, new by2(customerState, navController, 0), composer), null, ComposableLambdaFactory.create(-2034539044, new ba0(errorDialogs, 15), composer), null, 0, 0L, 0L, null, ComposableLambdaFactory.create(1662148389, new cy2(depositsState, simpleDateFormat, balanceState, selectedDepositState), composer), composer, 805309488, 501);
            CustomerDeposit customerDeposit = (CustomerDeposit) selectedDepositState.getValue();
            if (customerDeposit == null) {
                // The two group keys differ by one so the composer keeps the branch with the
                // dialog and the branch without it as separate groups. Each group is closed by
                // q(false).
                composer.e0(1629629065);
                composer.q(false);
            } else {
                composer.e0(1629629066);
                Customer customer = (Customer) customerState.getValue();
                String customerName = customer != null ? customer.getName() : null;
                if (customerName == null) {
                    // Used while the customer has not loaded yet, or when its name is null.
                    customerName = "Pelanggan";
                }
                boolean loading = (Boolean) loadingState.getValue();
                // Non-short-circuit | makes every comparison run. The confirm handler is rebuilt
                // when any captured value reports a change or when the slot is still empty.
                boolean changed = composer.i(coroutineScope) | composer.i(context) | composer.i(errorDialogs) | composer.i(customerDeposit) | composer.g(customerState) | composer.i(sessionManager);
                Object objS6 = composer.S();
                if (changed || objS6 == empty) {
                    objS6 = new b0(coroutineScope, loadingState, context, customerDeposit, sessionManager, errorDialogs, customerState, selectedDepositState);
                    composer.o0(objS6);
                }
                yd4 onConfirm = (yd4) objS6;
                Object objS7 = composer.S();
                if (objS7 == empty) {
                    // Remembered once, since it captures only the selection state holder, which is
                    // itself a remembered object.
                    objS7 = new rx2(selectedDepositState, 5);
                    composer.o0(objS7);
                }
                yd4 onDismiss = (yd4) objS7;
                CreationExtrasFactory.DepositDialog(customerDeposit, customerName, loading, onConfirm, onDismiss, composer, CustomerDeposit.$stable | 0x6000);
                composer.q(false);
            }
        } else {
            composer.Y();
            paymentRepository2 = paymentRepository;
            customerDepositViewModel2 = customerDepositViewModel;
        }
        ii7 recomposeScope = composer.u();
        // u() returns null when there is no scope to restart. Otherwise j93 with kind 4 stores the
        // same arguments so DepositDetail can be called again with them.
        if (recomposeScope != null) {
            recomposeScope.d = new j93(navController, customerId, paymentRepository2, customerDepositViewModel2, i, 4);
        }
    }

    /**
     * Flag bits per parameter are checked only when the caller left them unset: (i & 6) for
     * deposit, (i & 48) for dateFormat and (i & 384) for onClick. Bit 8 of i picks composer.i over
     * composer.g for the deposit comparison.
     */
    public static final void DepositTypeBadge(final CustomerDeposit deposit, final SimpleDateFormat dateFormat, final yd4 onClick, zf4 composer, final int i) {
        int i2;
        DepositTypeStyle style;
        composer.g0(-169597655);
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composer.g(deposit) : composer.i(deposit)) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(dateFormat) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(onClick) ? 256 : 128;
        }
        // 147 masks bit 0 and the three flag pairs. A value of 146 (2+16+128) with bit 0 clear
        // lets the composer skip drawing.
        if (!composer.V(i2 & 1, (i2 & 147) != 146)) {
            composer.Y();
        } else {
            String type = deposit.getType();
            // A null type would throw a NullPointerException here, since switching on a String
            // dereferences it.
            switch (type) {
                case "REFUND":
                    style = new DepositTypeStyle(ColorFactory.color(4293284096L), gt2.d(), "Refund");
                    break;
                case "USAGE":
                    style = new DepositTypeStyle(ColorFactory.color(4279592384L), sna.c(), "Pemakaian");
                    break;
                case "ADJUSTMENT":
                    style = new DepositTypeStyle(ColorFactory.color(4285143962L), cua.b(), "Penyesuaian");
                    break;
                case "TOP_UP":
                    style = new DepositTypeStyle(ColorFactory.color(4278225275L), c8a.c(), "Top Up");
                    break;
                default:
                    // Any unlisted type still renders, using its raw type string as the label and
                    // a separate color and icon.
                    style = new DepositTypeStyle(ColorFactory.color(4284513675L), oga.a(), type);
                    break;
            }
            // (i2 >> 3) & 112 moves onClick's flags from bits 7–9 into bits 4–6, the slot of
            // kba.a's second parameter. For example, 256 >> 3 gives 32.
            kba.a(Padding.fillWidth(rv5.c, 1.0f), onClick, null, false, 0, 0L, null, false, false, ComposableLambdaFactory.create(570376443, new em0(style, dateFormat, deposit, 13), composer), composer, ((i2 >> 3) & 112) | 805306374, 508);
        }
        ii7 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // Kind 10 makes the restart call this method again with the same three values and flag
            // word.
            recomposeScope.d = new bl(deposit, dateFormat, onClick, i, 10);
        }
    }

    /**
     * Overwrites the file with the stream's full contents in 1024-byte chunks and returns true, or
     * logs and returns false on an IOException. The input stream is left open. Errors on closing
     * the output are ignored, and the previous StrictMode policy is restored in finally on every
     * path.
     */
    public static boolean isDigitsAndPunctuation(InputStream inputStream, File file) {
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
        }
    }

    /**
     * Creates a new empty file in the cache directory with a name built from ".font", the process
     * id, the thread id and a counter. It returns null when there is no cache directory or all 100
     * attempts fail.
     */
    public static File loadDataIfChanged(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        // Try up to 100 numbered names until a new file can be created
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, StringConcat.indexed(i, prefix));
            try {
                // createNewFile returns false when the name already exists, so the loop moves on
                // to the next counter value. An IOException on one name is also skipped.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole file read-only, with its length taken from channel.size(). It returns null
     * when no descriptor is returned or any IOException occurs, and other throwables propagate
     * after both resources are closed.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (parcelFileDescriptorOpenFileDescriptor == null) {
                if (parcelFileDescriptorOpenFileDescriptor != null) {
                    parcelFileDescriptorOpenFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer buffer;
            try {
                FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th) {
                try {
                    parcelFileDescriptorOpenFileDescriptor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            parcelFileDescriptorOpenFileDescriptor.close();
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Left to each subclass; nothing in this class calls it.
     */
    public abstract Rect2 createStateHolder();

    /** DepositTypeBadge under the name its restart block (ComposeLambda kind 10) calls. */
    public static void depositRow(CustomerDeposit deposit, SimpleDateFormat dateFormat, Callback onClick, UiComposer composer, int changed) {
        // changed is passed through unchanged as DepositTypeBadge's flag word, so its bits must
        // already follow the layout that method reads.
        DepositTypeBadge(deposit, dateFormat, onClick::invoke, zf4.wrap(composer), changed);
    }
}
