/*
 * Opens mail, dialer and browser screens from nullable strings. A null argument does nothing and
 * the function returns null; otherwise it returns Unit. Only the mail intent is checked with
 * resolveActivity and skipped when no app can handle it.
 */
package torlebex.zephyr.mediterana.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

fun startMailIntent(email: String?, context: Context) =
    email?.let {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("mailto:$it")
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

fun startPhoneIntent(phone: String?, context: Context) =
    phone?.let {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            data = Uri.parse("tel:$it")
        }
        context.startActivity(intent)
    }

fun startBrowserIntent(url: String?, context: Context) =
    url?.let {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        context.startActivity(intent)
    }
