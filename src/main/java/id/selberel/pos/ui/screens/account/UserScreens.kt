/*
 * Compose screens for managing the device's users: an owner-only list, an add/edit form with a
 * photo pick, and a PIN change. UserService reads and writes users. Each screen keeps its input in
 * remembered state and shows messages through an ErrorDialogs snackbar host placed last in its
 * AccountColumn. On the list, a reload counter re-reads users after any change. Deletion runs
 * UserDeleteTask from a confirmation card. Deactivation runs PosActionContinuation2 on a
 * PrinterViewModel, and the list reloads only after that view model's scope has no running
 * children.
 */
package id.selberel.pos.ui.screens.account

import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.util.SessionManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ErrorDialogs
import unnamed.ErrorHandler
import unnamed.PosActionContinuation
import unnamed.PosActionContinuation2
import unnamed.PrinterViewModel
import unnamed.ProductManagementScreenAddProductContent
import unnamed.ReportFilterContent
import unnamed.UserDeleteTask
import unnamed.UserPhoto
import unnamed.UserService
import unnamed.b46
import unnamed.bs7
import unnamed.ed2
import unnamed.js2
import unnamed.q16
import unnamed.toa
import unnamed.zf4
import unnamed.zq2

/**
 * Boxes made here are handed to helpers such as UserDeleteTask and PosActionContinuation, so the
 * screen and the helper read and write one shared value; the cast is unchecked, so a wrong type
 * would show up only when the value is read.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> userState(value: T): q16<T> = toa.d(value) as q16<T>

/** A label of the first commit's ReportFilterContent (25 "Akses Ditolak", 26 "Username *", 27 "Nomor WhatsApp", 28 its hint, other "PIN *"). */
@Composable
private fun FormLabel(index: Int) {
    // Runs ReportFilterContent's content in place, inside the caller's composition, passing the
    // current composer.
    ReportFilterContent(index).invoke(zf4.wrap(currentComposer), 0)
}

/**
 * user_management (AccountScreens 19): every user of the device for the owner (others see "Akses
 * Ditolak"), each with edit (user_form/{id}), PIN change (change_pin?userId=), deactivation through
 * the first commit's PosActionContinuation2 default case, and deletion after a confirmation through
 * UserDeleteTask. "Tambah User" opens user_form.
 */
@Composable
fun UserManagementScreen(navController: b46) {
    val context = LocalContext.current
    val service = remember { UserService(context) }
    // Read once when the screen enters composition, because remember has no key; a role change
    // while the screen is open is not seen until it is recreated.
    val isOwner = remember { SessionManager(context).getRole() == UserRole.OWNER }
    // The view model comes from the current ViewModelStoreOwner, so it outlives recompositions;
    // its viewModelScope is awaited after a deactivation.
    val viewModel: PrinterViewModel = viewModel(factory = ViewModelProvider.AndroidViewModelFactory(context.applicationContext as Application))
    val messages = remember { ErrorDialogs() }
    val scope = rememberCoroutineScope()
    // confirmDelete and toDelete are boxes because UserDeleteTask receives both; the confirmation
    // card shows only while the flag is true and a user is set.
    val confirmDelete = remember { userState(false) }
    val toDelete = remember { userState<User?>(null) }
    var users by remember { mutableStateOf<List<User>>(emptyList()) }
    // Incrementing this restarts LaunchedEffect(reload), which calls getAllUsers again; for
    // example, after a delete it goes from 0 to 1 and the list is read afresh.
    var reload by remember { mutableStateOf(0) }
    LaunchedEffect(reload) { users = service.getAllUsers() }
    AccountColumn {
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("Kembali") }
            Text("Kelola User", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        // Non-owners return from the column lambda here, so the add button, the list and the
        // snackbar host are never composed for them.
        if (!isOwner) {
            FormLabel(25)
            Text("Hanya pemilik yang dapat mengelola user")
            return@AccountColumn
        }
        Button({ navController.navigate("user_form") }, Modifier.fillMaxWidth()) { Text("Tambah User") }
        // Copied into a local val so the null check smart-casts it inside the card.
        val pending = toDelete.value
        if (confirmDelete.value && pending != null) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Hapus user ${pending.name}?")
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button({
                            scope.launch(Dispatchers.Main) {
                                // Runs on the main dispatcher; reload++ follows run() in the same
                                // coroutine, so the list refreshes only after the task returns.
                                UserDeleteTask(service, pending, ErrorHandler(messages), confirmDelete, toDelete).run()
                                reload++
                            }
                        }) { Text("Ya, Hapus") }
                        // Cancel clears both boxes, so no user from an earlier request is left
                        // waiting for the next confirmation.
                        OutlinedButton({ confirmDelete.value = false; toDelete.value = null }) { Text("Batal") }
                    }
                }
            }
        }
        for (user in users) {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    UserPhoto(user.photoPath, user.name)
                    Text(user.name, fontWeight = FontWeight.Bold)
                    // Only OWNER is shown as "Pemilik"; every other role is labelled "Kasir".
                    Text("@${user.username} · ${if (user.role == UserRole.OWNER) "Pemilik" else "Kasir"} · ${if (user.isActive) "Aktif" else "Nonaktif"}")
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        TextButton({ navController.navigate("user_form/${user.id}") }) { Text("Edit ${user.name}") }
                        TextButton({ navController.navigate("change_pin?userId=${user.id}") }) {
                            // The PIN button's label is ProductManagementScreenAddProductContent
                            // with false and 23, run in the button's content scope.
                            ProductManagementScreenAddProductContent(false, 23).invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
                        }
                    }
                    // Owner rows get no deactivate or delete buttons, so an owner account cannot
                    // be removed or switched off from this list.
                    if (user.role != UserRole.OWNER) {
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            if (user.isActive) {
                                TextButton({
                                    scope.launch(Dispatchers.Main) {
                                        val deactivate = PosActionContinuation2(viewModel, user, messages, null, 26)
                                        // Calls the continuation-based invoke directly with this
                                        // coroutine's continuation: if it returns
                                        // COROUTINE_SUSPENDED, the coroutine waits to be resumed;
                                        // otherwise the returned value is the result at once.
                                        suspendCoroutineUninterceptedOrReturn<Any?> { deactivate.invoke(js2.of(this), zq2.wrap(it)) }
                                        // Joins every child job of the view model's scope, so work
                                        // the action launched there finishes before reload
                                        // re-reads users; without this, the list could still show
                                        // the user as active.
                                        viewModel.viewModelScope.coroutineContext[Job]?.children?.forEach { it.join() }
                                        reload++
                                    }
                                }) { Text("Nonaktifkan ${user.name}") }
                            }
                            // toDelete is set before the flag, so the card's condition finds the
                            // user when it turns true.
                            TextButton({ toDelete.value = user; confirmDelete.value = true }) { Text("Hapus ${user.name}") }
                        }
                    }
                }
            }
        }
        SnackbarHost(messages.hostState)
    }
}

/**
 * user_form (AccountScreens 20, userId null: a new cashier with a PIN) and user_form/{userId}
 * (AccountScreens 22: edit name, username, role and WhatsApp number; the PIN has its own screen).
 * Labels are the first commit's ReportFilterContent; the checks are UserService's ("PIN harus 4-6 digit angka").
 * "Pilih Foto" picks an image (get-content) for the first commit's PosActionContinuation default case: copied into
 * user_photos, saved on an existing user at once (PosSuspendTask's default case, "Foto berhasil diupdate"), a new
 * user's kept for "Simpan"; a cancelled pick changes nothing. Its crop step (case 7, uCrop) is not built: that
 * library is not served.
 */
@Composable
fun UserFormScreen(navController: b46, userId: Long?) {
    val context = LocalContext.current
    val service = remember { UserService(context) }
    val scope = rememberCoroutineScope()
    var user by remember { mutableStateOf<User?>(null) }
    var fullName by remember { mutableStateOf("") }
    var username by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var pin by remember { mutableStateOf("") }
    // A new user starts as KASIR unless the owner chip is chosen.
    var role by remember { mutableStateOf(UserRole.KASIR) }
    var error by remember { mutableStateOf<String?>(null) }
    var saving by remember { mutableStateOf(false) }
    val viewModel: PrinterViewModel = viewModel(factory = ViewModelProvider.AndroidViewModelFactory(context.applicationContext as Application))
    val messages = remember { ErrorDialogs() }
    val pickedPhoto = remember { userState<Any?>(null) }
    val photoPath = remember { userState<String?>(null) }
    // Boxes shared with PosActionContinuation; saveAtOnce is true only when editing (userId
    // non-null), so the picked photo is saved on the spot only for an existing user.
    val saveAtOnce = remember { userState(userId != null) }
    // GetContent delivers a null uri when the pick is cancelled; the uri goes to p unchanged
    // either way.
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        PosActionContinuation(context, pickedPhoto, userId, viewModel, messages, photoPath, saveAtOnce).p(uri)
    }
    // Keyed on userId; if getUser finds nobody, user stays null and "Simpan" stays disabled, so an
    // edit never saves an empty form.
    LaunchedEffect(userId) {
        if (userId != null) {
            service.getUser(userId)?.let {
                user = it
                fullName = it.fullName
                username = it.username
                // A missing phone number becomes "" so the text field always has a string.
                phone = it.phoneNumber ?: ""
                role = it.role
            }
        }
    }
    AccountColumn {
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("Kembali") }
            Text(if (userId == null) "Tambah User" else "Edit User", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
        // A newly picked photo takes precedence over the stored photoPath until the form is saved.
        UserPhoto(photoPath.value ?: user?.photoPath, fullName)
        OutlinedButton({ pickPhoto.launch("image/*") }) { Text("Pilih Foto") }
        OutlinedTextField(fullName, { fullName = it }, Modifier.fillMaxWidth(), label = { Text("Nama Lengkap") }, singleLine = true)
        OutlinedTextField(username, { username = it }, Modifier.fillMaxWidth(), label = { FormLabel(26) }, singleLine = true)
        OutlinedTextField(
            phone, { phone = it }, Modifier.fillMaxWidth(), label = { FormLabel(27) }, supportingText = { FormLabel(28) },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        // The PIN is asked for only when creating a user; editing changes it on change_pin
        // instead.
        if (userId == null) {
            OutlinedTextField(
                pin, { pin = it }, Modifier.fillMaxWidth(), label = { FormLabel(-1) }, singleLine = true,
                visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
        }
        // Hidden when editing an owner, so an owner cannot be demoted here; for a new user (user
        // still null) the chips are shown.
        if (user?.role != UserRole.OWNER) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(role == UserRole.KASIR, { role = UserRole.KASIR }, label = { Text("Kasir") })
                FilterChip(role == UserRole.OWNER, { role = UserRole.OWNER }, label = { Text("Pemilik") })
            }
        }
        ErrorText(error)
        Button({
            // saving disables the button until the coroutine ends, so a double tap cannot start a
            // second create.
            saving = true
            scope.launch(Dispatchers.Main) {
                val current = user
                // Both service calls return an error message or null; an update keeps the stored
                // photo unless a new path was picked.
                error = if (current == null) service.createUser(fullName, username, pin, role, phone, photoPath.value)
                else service.updateUser(current.copy(photoPath = photoPath.value ?: current.photoPath), fullName, username, role, phone)
                saving = false
                // The form closes only when the service returned no error; otherwise ErrorText
                // shows the message and the input stays.
                if (error == null) navController.popBackStack()
            }
        }, Modifier.fillMaxWidth(), enabled = !saving && (userId == null || user != null)) { Text("Simpan") }
        SnackbarHost(messages.hostState)
    }
}

/**
 * change_pin?userId= (StockScreens 1): the first commit's header (ProductManagementScreenAddProductContent
 * case 5: "Ganti PIN Anda" for one's own PIN, "Reset PIN User" for another's) and button label (case 6).
 * One's own PIN needs the old PIN; the new one is saved through UserService.changePin, so login takes
 * the new PIN and refuses the old.
 */
@Composable
fun ChangePinScreen(navController: b46, userId: Long?) {
    val context = LocalContext.current
    val service = remember { UserService(context) }
    val ownId = remember { SessionManager(context).getUserId() }
    // A null or non-positive userId means one's own PIN; for example, change_pin?userId=0 resolves
    // to ownId.
    val targetId = if (userId == null || userId <= 0L) ownId else userId
    val resetOther = targetId != ownId
    val scope = rememberCoroutineScope()
    val messages = remember { ErrorDialogs() }
    var target by remember { mutableStateOf<User?>(null) }
    var oldPin by remember { mutableStateOf("") }
    var newPin by remember { mutableStateOf("") }
    var confirmPin by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    // Until this load finishes, target is null and the button stays disabled; a user that is not
    // found keeps it disabled.
    LaunchedEffect(targetId) { target = service.getUser(targetId) }
    AccountColumn {
        TextButton({ navController.popBackStack() }) { Text("Kembali") }
        Card(Modifier.fillMaxWidth()) {
            Column { ProductManagementScreenAddProductContent(resetOther, 5).invoke(ed2.of(this), zf4.wrap(currentComposer), 0) }
        }
        target?.let { Text("User: ${it.name}") }
        // The old PIN is asked for only on one's own PIN; a reset passes null as the old PIN to
        // changePin.
        if (!resetOther) pinField(oldPin, "PIN Lama") { oldPin = it }
        pinField(newPin, "PIN Baru") { newPin = it }
        pinField(confirmPin, "Ulangi PIN Baru") { confirmPin = it }
        ErrorText(error)
        Button({
            scope.launch(Dispatchers.Main) {
                // changePin returns an error message or null; a null result clears any earlier
                // error.
                error = service.changePin(targetId, if (resetOther) null else oldPin, newPin, confirmPin)
                if (error == null) {
                    messages.showSuccess("PIN berhasil diubah")
                    // Keeps the screen, and with it this screen's snackbar host, up for 800 ms so
                    // the success message is seen before popping.
                    delay(800)
                    navController.popBackStack()
                }
            }
        }, Modifier.fillMaxWidth(), enabled = target != null) {
            // The button label comes from case 6, so it follows resetOther like the header.
            ProductManagementScreenAddProductContent(resetOther, 6).invoke(bs7.of(this), zf4.wrap(currentComposer), 0)
        }
        SnackbarHost(messages.hostState)
    }
}

/**
 * Keeps digits only and at most six of them: typing "12a3456789" leaves "123456".
 */
@Composable
private fun pinField(value: String, label: String, onChange: (String) -> Unit) = OutlinedTextField(
    value, { onChange(it.filter(Char::isDigit).take(6)) }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
    visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
)
