/*
 * UI functions for a settings area, all driven by a zf4 composer: a battery-optimization banner
 * that asks PowerManager whether this package is exempt and can open a per-manufacturer
 * instruction dialog, a license status card, a reusable action card and the settings screen
 * itself. Each function has the same shape. It starts with g0 and a fixed key, then builds a dirty
 * mask from its arguments and $changed. It either renders or calls Y(), and finally gives the
 * scope returned by u() a restart object carrying the same arguments. Values that should be
 * computed only once are read back with S(), compared against nk2.a, and built and stored with o0
 * only on a match.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import id.selberel.pos.sync.MultiKasirManager;
import id.selberel.pos.sync.cloud.CloudSubscription;
import id.selberel.pos.sync.cloud.CloudSubscriptionStore;
import id.selberel.pos.util.DeviceLicense;
import id.selberel.pos.util.DeviceLicenseManager;

import java.util.List;
import java.util.Locale;

public abstract class BatteryOptimizationScreens {
    /**
     * Renders nothing visible when the package is already exempt from battery optimizations.
     * Otherwise it shows a full-width card and, while showGuide is true, the manufacturer guide
     * dialog. The exemption flag is built once and handed to a BatteryLifecycleEffect together
     * with the context and the lifecycle owner.
     */
    public static final void ShowBatteryPrompt(Context context, zf4 $composer, int $changed) {
        $composer.g0(244928840);
        // Context adds 4 when changed and 2 when not, OR'd into the caller's flags. The second
        // argument of V is false only when the low two bits equal 2, meaning context is unchanged
        // and nothing else is forced.
        int $dirty = ($composer.i(context) ? 4 : 2) | $changed;
        if ($composer.V($dirty & 1, ($dirty & 3) != 2)) {
            Object isIgnoring = $composer.S();
            Object empty = nk2.a;
            if (isIgnoring == empty) {
                // "power" is the value of Context.POWER_SERVICE. The instanceof test leaves
                // powerManager null when the service is absent or of another type, and that case
                // then counts as exempt.
                Object systemService = context.getSystemService("power");
                PowerManager powerManager;
                if (systemService instanceof PowerManager) {
                    powerManager = (PowerManager) systemService;
                } else {
                    powerManager = null;
                }
                // Without a PowerManager the app is treated as already exempt
                isIgnoring = r72.h(powerManager == null ? true : powerManager.isIgnoringBatteryOptimizations(context.getPackageName()), $composer);
            }
            q16 isIgnoring$delegate = (q16) isIgnoring;
            te5 lifecycleOwner = (te5) $composer.k(yi5.a);
            // The effect is rebuilt whenever either the context or the lifecycle owner differs
            // from the previous call, so it never keeps an old pair.
            boolean invalid = $composer.i(context) | $composer.i(lifecycleOwner);
            Object effect = $composer.S();
            if (invalid || effect == empty) {
                effect = new BatteryLifecycleEffect(lifecycleOwner, context, isIgnoring$delegate, 0);
                $composer.o0(effect);
            }
            cra.a(lifecycleOwner, (ae4) effect, $composer);
            // This early return skips the common tail at the end of the method, so the restart
            // object (variant 1) has to be stored here instead, or the scope would get none.
            if ((Boolean) isIgnoring$delegate.getValue()) {
                ii7 scope = $composer.u();
                if (scope != null) {
                    scope.d = new ContextScopeRestart(context, $changed, 1);
                    return;
                }
                return;
            }
            // The guide flag starts false and is created only once, so it keeps its value across
            // later calls.
            Object showGuide = $composer.S();
            if (showGuide == empty) {
                showGuide = toa.d(Boolean.FALSE);
                $composer.o0(showGuide);
            }
            q16 showGuide$delegate = (q16) showGuide;
            // The card content receives the context and the showGuide state, which is how the
            // guide can be opened from inside the card.
            kba.a(i98.f(rv5.c, 1.0F), null, null, false, 0, jra.c(4294964192L), null, false, false,
                    tra.h(-1492552806, new ContextStateContent(22, context, showGuide$delegate), $composer), $composer, 805502982, 478);
            if ((Boolean) showGuide$delegate.getValue()) {
                // The two branches call e0 with different keys (-471333367 and -471255526) and
                // both close with q(false). The keys must stay distinct for the dialog branch and
                // the empty branch to be told apart.
                $composer.e0(-471333367);
                Object onDismiss = $composer.S();
                if (onDismiss == empty) {
                    // The dismiss action is built once around showGuide and reused on later calls
                    // rather than reallocated.
                    onDismiss = new StateCloseAction(showGuide$delegate, 16);
                    $composer.o0(onDismiss);
                }
                ShowManufacturerGuide((yd4) onDismiss, $composer, 6);
                $composer.q(false);
            } else {
                $composer.e0(-471255526);
                $composer.q(false);
            }
        } else {
            $composer.Y();
        }
        ii7 scope = $composer.u();
        if (scope != null) {
            scope.d = new ContextScopeRestart(context, $changed, 2);
        }
    }

    /**
     * Reads the device license once through DeviceLicenseManager.getLicense and shows it in a
     * full-width card whose content is laid out according to isCompact and showAsBadge.
     */
    public static final void ShowLicenseStatus(Context context, boolean isCompact, boolean showAsBadge, zf4 $composer, int $changed) {
        $composer.g0(-1560185220);
        // Only context (4/2) and showAsBadge (256/128) are tested here. The skip check compares
        // the bits under 0x93 with 146, which is 128 + 16 + 2.
        int $dirty = $changed | ($composer.i(context) ? 4 : 2) | ($composer.h(showAsBadge) ? 256 : 128);
        if ($composer.V($dirty & 1, ($dirty & 0x93) != 146)) {
            Object license = $composer.S();
            if (license == nk2.a) {
                // The license is fetched only while the slot is empty, so a license change is not
                // re-read by later calls to this function.
                license = DeviceLicenseManager.getLicense(context);
                $composer.o0(license);
            }
            DeviceLicense deviceLicense = (DeviceLicense) license;
            kba.a(i98.f(rv5.c, 1.0F), null, null, false, 0, jra.c(4293128957L), null, false, false,
                    tra.h(241379690, new LicenseCardContent(isCompact, showAsBadge, deviceLicense, 0), $composer), $composer, 805502982, 478);
        } else {
            $composer.Y();
        }
        ii7 scope = $composer.u();
        if (scope != null) {
            scope.d = new LicenseStatusRestart(context, isCompact, showAsBadge, $changed);
        }
    }

    /**
     * Picks a dialog title and an ordered list of settings steps by checking the lowercased
     * Build.MANUFACTURER against groups of names with bj8.z, then shows them in a dialog closed
     * through onDismiss.
     */
    public static final void ShowManufacturerGuide(yd4 onDismiss, zf4 $composer, int $changed) {
        $composer.g0(-167756272);
        if ($composer.V($changed & 1, ($changed & 3) != 2)) {
            // Locale.ROOT keeps the lowercasing independent of the device locale (for example the
            // Turkish dotless i), so comparisons with the lowercase literals give the same result
            // on every device.
            String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
            List steps;
            String title;
            // The groups are checked in a fixed order and the first match decides the steps. A
            // manufacturer name that matches two groups therefore gets the earlier one.
            if (!bj8.z(manufacturer, "xiaomi", false) && !bj8.z(manufacturer, "redmi", false) && !bj8.z(manufacturer, "poco", false)) {
                if (!bj8.z(manufacturer, "oppo", false) && !bj8.z(manufacturer, "realme", false) && !bj8.z(manufacturer, "oneplus", false)) {
                    if (!bj8.z(manufacturer, "vivo", false) && !bj8.z(manufacturer, "iqoo", false)) {
                        if (!bj8.z(manufacturer, "huawei", false) && !bj8.z(manufacturer, "honor", false)) {
                            if (bj8.z(manufacturer, "samsung", false)) {
                                steps = ac2.j(new String[]{"Settings \u2192 Apps \u2192 Lumbung \u2192 Battery",
                                        "Pilih Unrestricted",
                                        "Kembali ke Settings \u2192 Battery \u2192 Background usage limits",
                                        "Pastikan Lumbung TIDAK ada di Sleeping apps / Deep sleeping apps (kalau ada, hapus)",
                                        "Settings \u2192 Apps \u2192 Lumbung \u2192 tap titik 3 atas \u2192 Allow background activity"});
                                title = "Samsung (One UI)";
                            } else if (bj8.z(manufacturer, "asus", false)) {
                                steps = ac2.j(new String[]{"Buka Mobile Manager (app bawaan)",
                                        "PowerMaster \u2192 Configure \u2192 Auto-start manager", "ON untuk Lumbung",
                                        "Settings \u2192 Apps \u2192 Lumbung \u2192 Battery \u2192 Unrestricted"});
                                title = "Asus (ZenUI)";
                            } else {
                                // This branch is the fallback for every manufacturer not matched
                                // above, with three generic steps.
                                steps = ac2.j(new String[]{"Settings \u2192 Apps \u2192 cari & tap Lumbung",
                                        "Tap Battery (atau Battery usage)", "Pilih Unrestricted (atau Don't optimize)"});
                                title = "Android Standar";
                            }
                        } else {
                            steps = ac2.j(new String[]{"Settings \u2192 Battery \u2192 App launch (Peluncuran Aplikasi)",
                                    "Cari Lumbung \u2192 matikan Manage automatically",
                                    "Aktifkan ketiga toggle: Auto-launch, Secondary launch, Run in background",
                                    "Kembali ke Settings \u2192 Apps \u2192 Lumbung \u2192 Battery \u2192 Unrestricted"});
                            title = "Huawei / Honor (EMUI / MagicOS)";
                        }
                    } else {
                        steps = ac2.j(new String[]{"Settings \u2192 Battery \u2192 Background power consumption management",
                                "Cari & tap Lumbung \u2192 pilih Allow background activity",
                                "Kembali ke Settings \u2192 Apps \u2192 Special access \u2192 Auto-start \u2192 ON untuk Lumbung",
                                "Buka Recent Apps \u2192 tahan Lumbung \u2192 tap ikon kunci \ud83d\udd12"});
                        title = "Vivo / iQOO (Funtouch / OriginOS)";
                    }
                } else {
                    steps = ac2.j(new String[]{"Settings \u2192 Battery \u2192 cari App Battery Management (atau Power Saving Settings)",
                            "Cari & tap Lumbung", "Aktifkan Allow background activity (ON)",
                            "Matikan Allow auto-pause when not in use (OFF)",
                            "Kembali ke Settings \u2192 Apps \u2192 Special access \u2192 Power-Saving Optimisation \u2192 cari Lumbung \u2192 Don't optimise",
                            "Buka Recent Apps \u2192 swipe Lumbung ke bawah / tahan \u2192 tap ikon kunci \ud83d\udd12"});
                    title = "Oppo / Realme / OnePlus (ColorOS)";
                }
            } else {
                steps = ac2.j(new String[]{"Settings \u2192 Apps \u2192 Manage apps", "Cari & tap Lumbung",
                        "Tap Battery saver \u2192 pilih No restrictions",
                        "Kembali, tap Autostart \u2192 ON untuk Lumbung",
                        "Buka Recent Apps \u2192 swipe Lumbung ke bawah \u2192 tap ikon kunci \ud83d\udd12"});
                title = "Xiaomi / Redmi / POCO";
            }
            // onDismiss is passed directly and also wrapped in DismissCallbackLambdas variant 26
            // for a button, so both routes reach the same callback. Title and steps go into
            // separate content lambdas.
            j9a.a(onDismiss, tra.h(-1527921976, new DismissCallbackLambdas(26, onDismiss), $composer), null, null, null,
                    tra.h(366153796, new TextContent(title, 25), $composer),
                    tra.h(839672739, new ListContent(steps, 21), $composer), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer,
                    1769526, 0, 16284);
        } else {
            $composer.Y();
        }
        ii7 scope = $composer.u();
        if (scope != null) {
            // The restart object is variant 27 of the same class used for the button, carrying
            // $changed and onDismiss.
            scope.d = new DismissCallbackLambdas($changed, 27, onDismiss);
        }
    }

    /**
     * Renders a full-width card that calls onClick. In compact mode the background is gc2.c(0.1F,
     * iconColor), otherwise gc2.e, and isCompact is also passed through to kba.a.
     */
    public static final void ShowActionButton(String title, String description, rr4 icon, long iconColor, boolean isCompact, yd4 onClick, zf4 $composer, int $changed) {
        $composer.g0(714491541);
        // Only icon (256/128), isCompact (16384/8192) and onClick (131072/65536) are tested here.
        // title, description and iconColor rely on whatever bits the caller already set in
        // $changed.
        int $dirty = $changed | ($composer.g(icon) ? 256 : 128) | ($composer.h(isCompact) ? 16384 : 8192) | ($composer.i(onClick) ? 131072 : 65536);
        if ($composer.V($dirty & 1, (0x12493 & $dirty) != 74898)) {
            kba.a(i98.f(rv5.c, 1.0F), onClick, null, false, 0, isCompact ? gc2.c(0.1F, iconColor) : gc2.e, null, false, isCompact,
                    tra.h(-1307229949, new ActionCardContent(iconColor, isCompact, icon, title, description, 3), $composer), $composer,
                    $dirty >> 12 & 0x70 | 0x30000006 | 0xe000000 & $dirty << 12, 220);
        } else {
            $composer.Y();
        }
        ii7 scope = $composer.u();
        if (scope != null) {
            scope.d = new ActionButtonRestart(title, description, icon, iconColor, isCompact, onClick, $changed, 1);
        }
    }

    /**
     * Builds the settings screen. It gets a SettingsViewModel, turns its fields into states, and
     * seeds the server-connection fields once from the current client config. It then registers a
     * result callback with a8a.d and shows a scaffold plus up to three dialogs (reset, server,
     * client PIN), each shown while its own boolean state is true.
     */
    public static final void ShowSettingsScreen(b46 navController, SettingsViewModel onBack, zf4 $composer, int $changed) {
        $composer.g0(-362569342);
        // 0x10 is always set for the view-model parameter, so the skip check (mask 0x13 against
        // 18, which is 16 + 2) can pass only when navController is unchanged.
        int $dirty = $changed | ($composer.i(navController) ? 4 : 2) | 0x10;
        SettingsViewModel viewModel;
        if ($composer.V($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.a0();
            String noTargetDevice = null;
            SettingsViewModel viewModel$iv;
            // When bit 1 of $changed is set and E() returns false, the caller's onBack instance is
            // reused. Otherwise a view model is fetched from the ViewModelStoreOwner.
            if (($changed & 1) != 0 && !$composer.E()) {
                $composer.Y();
                viewModel$iv = onBack;
            } else {
                ji9 storeOwner = dj5.a($composer);
                if (storeOwner == null) {
                    // With no store owner the message goes to j.v and the function returns before
                    // r(), rendering nothing and storing no restart object.
                    j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ku2 extras = hv9.d(storeOwner);
                viewModel$iv = (SettingsViewModel) gv9.c(ik7.a(SettingsViewModel.class), storeOwner, null, extras, $composer);
            }
            $composer.r();
            Context context = (Context) $composer.k(vh.b);
            var insets = lu9.o($composer);
            q16 namaKota$delegate = soa.c(viewModel$iv.namaKota, $composer);
            q16 noTelepon$delegate = soa.c(viewModel$iv.noTelepon, $composer);
            q16 footerNota$delegate = soa.c(viewModel$iv.footerNota, $composer);
            q16 clientConfig$delegate = iqa.c(viewModel$iv.clientConfig, $composer);
            Object it$iv = $composer.S();
            Object empty = nk2.a;
            // All three dialog flags start false and are created once each, in a fixed order that
            // must stay the same on every call.
            if (it$iv == empty) {
                it$iv = toa.d(Boolean.FALSE);
                $composer.o0(it$iv);
            }
            q16 showResetDialog$delegate = (q16) it$iv;
            Object it$iv2 = $composer.S();
            if (it$iv2 == empty) {
                it$iv2 = toa.d(Boolean.FALSE);
                $composer.o0(it$iv2);
            }
            q16 showServerDialog$delegate = (q16) it$iv2;
            Object it$iv3 = $composer.S();
            if (it$iv3 == empty) {
                it$iv3 = toa.d(Boolean.FALSE);
                $composer.o0(it$iv3);
            }
            q16 showClientPinDialog$delegate = (q16) it$iv3;
            Object it$iv4 = $composer.S();
            if (it$iv4 == empty) {
                // Cloud availability is read only once. It is true only when a subscription exists
                // and isActive() returns true, and later subscription changes are not picked up by
                // this slot.
                CloudSubscription subscription$iv = CloudSubscriptionStore.getSubscription(context);
                it$iv4 = subscription$iv != null && subscription$iv.isActive();
                $composer.o0(it$iv4);
            }
            boolean hasCloud = (Boolean) it$iv4;
            Object it$iv5 = $composer.S();
            // port and serverName double as the defaults for the seeded states below: "8765" and
            // the empty string.
            String port = "8765";
            if (it$iv5 == empty) {
                // clientPort always starts at "8765" and does not depend on the client config.
                it$iv5 = toa.d("8765");
                $composer.o0(it$iv5);
            }
            q16 clientPort$delegate = (q16) it$iv5;
            Object it$iv6 = $composer.S();
            String serverName = "";
            if (it$iv6 == empty) {
                // The IP is seeded once from the config. A null config or a null IP gives "", and
                // later config changes do not reseed it because the slot is already filled.
                MultiKasirManager.ClientConfig config = (MultiKasirManager.ClientConfig) clientConfig$delegate.getValue();
                String ip;
                if (config == null || (ip = config.getIp()) == null) {
                    ip = "";
                }
                it$iv6 = toa.d(ip);
                $composer.o0(it$iv6);
            }
            q16 clientIp$delegate = (q16) it$iv6;
            Object it$iv7 = $composer.S();
            if (it$iv7 == empty) {
                MultiKasirManager.ClientConfig config = (MultiKasirManager.ClientConfig) clientConfig$delegate.getValue();
                if (config != null) {
                    // When a config exists its int port becomes the text, for example 9000 becomes
                    // "9000". Without a config the text stays "8765".
                    String configPort = String.valueOf(config.getPort());
                    if (configPort != null) {
                        port = configPort;
                    }
                }
                it$iv7 = toa.d(port);
                $composer.o0(it$iv7);
            }
            q16 port$delegate = (q16) it$iv7;
            Object it$iv8 = $composer.S();
            if (it$iv8 == empty) {
                MultiKasirManager.ClientConfig config = (MultiKasirManager.ClientConfig) clientConfig$delegate.getValue();
                if (config != null) {
                    String configServerName = config.getServerName();
                    if (configServerName != null) {
                        serverName = configServerName;
                    }
                }
                it$iv8 = toa.d(serverName);
                $composer.o0(it$iv8);
            }
            q16 serverName$delegate = (q16) it$iv8;
            Object it$iv9 = $composer.S();
            if (it$iv9 == empty) {
                MultiKasirManager.ClientConfig config = (MultiKasirManager.ClientConfig) clientConfig$delegate.getValue();
                // Unlike the other seeded fields, targetDeviceId starts as null when there is no
                // config.
                it$iv9 = toa.d(config != null ? config.getTargetDeviceId() : noTargetDevice);
                $composer.o0(it$iv9);
            }
            q16 targetDeviceId$delegate = (q16) it$iv9;
            t5 contract = new t5(5);
            boolean contextChanged = $composer.i(context);
            Object it$iv10 = $composer.S();
            // The callback is rebuilt when the context changes. It receives the four seeded
            // connection states and the server dialog flag.
            if (contextChanged || it$iv10 == empty) {
                ClientConfigResultCallback callback = new ClientConfigResultCallback(context, clientIp$delegate, port$delegate,
                        serverName$delegate, targetDeviceId$delegate, showServerDialog$delegate);
                $composer.o0(callback);
                it$iv10 = callback;
            }
            wo5 launcher = a8a.d(contract, (ae4) it$iv10, $composer, 0);
            // The top bar gets navController. The body gets insets, context, hasCloud, the
            // view-model states and all three dialog flags, which is how each dialog can be opened
            // from the body.
            eha.a(null, tra.h(-872351162, new NavTopBarContent(navController, 24), $composer), null, null, null, 0, 0L, 0L, null,
                    tra.h(-617556975, new SettingsScreenContent(insets, context, hasCloud, namaKota$delegate, noTelepon$delegate,
                            footerNota$delegate, clientConfig$delegate, showClientPinDialog$delegate, showResetDialog$delegate,
                            showServerDialog$delegate), $composer), $composer, 805306416, 509);
            if ((Boolean) showResetDialog$delegate.getValue()) {
                $composer.e0(560401309);
                Object it$iv11 = $composer.S();
                if (it$iv11 == empty) {
                    it$iv11 = new StateCloseAction(showResetDialog$delegate, 11);
                    $composer.o0(it$iv11);
                }
                yd4 onDismiss = (yd4) it$iv11;
                // The confirm button gets the view model, context, clientPort and the reset flag,
                // and the dialog text is built from clientPort.
                xf2 confirmButton = tra.h(715598613,
                        new ResetDialogContent((Object) viewModel$iv, (Object) context, (Object) clientPort$delegate,
                                (Object) showResetDialog$delegate, 23), $composer);
                xf2 dismissButton = tra.h(-207568813, new StateDialogContent(showResetDialog$delegate, 1), $composer);
                xf2 text = tra.h(555163696, new StateDialogContent(clientPort$delegate, 2), $composer);
                j9a.a(onDismiss, confirmButton, null, dismissButton, null, SettingsComposableSingletons.resetDialogTitle, text, null,
                        0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772598, 0, 16276);
                $composer.q(false);
            } else {
                $composer.e0(562679840);
                $composer.q(false);
            }
            if ((Boolean) showServerDialog$delegate.getValue()) {
                $composer.e0(562872629);
                Object it$iv12 = $composer.S();
                if (it$iv12 == empty) {
                    it$iv12 = new StateCloseAction(showServerDialog$delegate, 12);
                    $composer.o0(it$iv12);
                }
                yd4 onDismiss = (yd4) it$iv12;
                xf2 confirmButton = tra.h(-1863907572,
                        new ServerDialogContent(viewModel$iv, context, port$delegate, clientIp$delegate, serverName$delegate,
                                targetDeviceId$delegate, showServerDialog$delegate, 9), $composer);
                xf2 dismissButton = tra.h(30426314, new StateDialogContent(showServerDialog$delegate, 3), $composer);
                // The server dialog's text content receives the launcher together with the same
                // connection states that the result callback writes into.
                xf2 text = tra.h(-1423040153,
                        new ServerDialogContent(context, launcher, showServerDialog$delegate, clientIp$delegate,
                                targetDeviceId$delegate, port$delegate, serverName$delegate, 8), $composer);
                j9a.a(onDismiss, confirmButton, null, dismissButton, null, SettingsComposableSingletons.serverDialogTitle, text, null,
                        0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772598, 0, 16276);
                $composer.q(false);
            } else {
                $composer.e0(567065472);
                $composer.q(false);
            }
            if ((Boolean) showClientPinDialog$delegate.getValue()) {
                $composer.e0(567149234);
                Object it$iv13 = $composer.S();
                if (it$iv13 == empty) {
                    it$iv13 = new StateCloseAction(showClientPinDialog$delegate, 10);
                    $composer.o0(it$iv13);
                }
                j9a.a((yd4) it$iv13,
                        tra.h(-1432990771, new ClientPinDialogConfirm(viewModel$iv, context, showClientPinDialog$delegate, 0), $composer),
                        null, tra.h(461343115, new StateDialogContent(showClientPinDialog$delegate, 0), $composer), null,
                        SettingsComposableSingletons.clientPinDialogTitle, SettingsComposableSingletons.clientPinDialogText, null,
                        0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772598, 0, 16276);
                $composer.q(false);
            } else {
                $composer.e0(567992992);
                $composer.q(false);
            }
            // The instance actually used is kept so the restart object re-enters with it instead
            // of looking it up again.
            viewModel = viewModel$iv;
        } else {
            $composer.Y();
            // On a skipped call, the caller's onBack value is passed on to the restart object
            // unchanged.
            viewModel = onBack;
        }
        ii7 scope = $composer.u();
        if (scope != null) {
            scope.d = new NavScreenRestart(navController, viewModel, $changed, 10);
        }
    }

    /**
     * Writes the Boolean into the q16 state, autoboxing value.
     */
    public static final void setBooleanState(q16 state, boolean value) {
        state.setValue(value);
    }
}
