package mappers

import app.driver.services.CaptchaClient
import com.google.android.recaptcha.RecaptchaTasksClient
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/** Functions over an owner; [kind] picks which. 25: a reCAPTCHA tasks client as the app's optional captcha client. */
class OwnerFunction(@JvmField val owner: Any?, @JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(input: Any): Any = when (kind) {
        else -> Optional.of(CaptchaClient(input as RecaptchaTasksClient))
    }
}
