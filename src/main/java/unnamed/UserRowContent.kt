package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.pos.data.entity.User
import id.selberel.pos.data.entity.UserRole
import id.selberel.pos.sync.client.SyncApiClient

/** A user's photo (the file the photo pick saved in user_photos, "Foto <name>"); nothing when there is none or it can't be read. */
@Composable
fun UserPhoto(path: String?, name: String) {
    val photo = remember(path) { path?.let { BitmapFactory.decodeFile(it) }?.asImageBitmap() } ?: return
    Image(photo, "Foto $name", Modifier.size(48.dp).clip(CircleShape), contentScale = ContentScale.Crop)
}

/** The text of one row of the login screen's user list: the photo, the name, and the role as the app names it. */
@Composable
fun UserRowText(name: String, isOwner: Boolean, photoPath: String? = null) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        UserPhoto(photoPath, name)
        Column(Modifier.padding(start = 8.dp)) {
            Text(name, fontWeight = FontWeight.Bold)
            Text(if (isOwner) "Pemilik" else "Kasir", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The card content of UserComposables.UserSection (a local users row), called as the card's
 * ColumnScope lambda (scope, composer, changed). kind is the compiled build's selector (2 here).
 */
class UserContentLambda(user: User, @Suppress("unused") private val kind: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    private val body: ComposableLambda = run {
        val content: @Composable () -> Unit = { UserRowText(user.name, user.role == UserRole.OWNER, user.photoPath) }
        composableLambdaInstance(90038686, true, content)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(composer as Composer, 0)
}

/** The card content of UserComposables.UserInfoSection (a user the sync server lists); isOwner is role == OWNER. */
class UserInfoContentLambda(isOwner: Boolean, user: SyncApiClient.UserInfo, @Suppress("unused") private val kind: Int) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    private val body: ComposableLambda = run {
        val content: @Composable () -> Unit = { UserRowText(user.fullName, isOwner, user.photoPath) }
        composableLambdaInstance(-1710593431, true, content)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = body.invoke(composer as Composer, 0)
}
