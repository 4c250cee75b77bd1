package controllers

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.controls.TextField
import app.widgets.Fetcher
import app.widgets.Filter

/**
 * Shows a screen model of the controllers' kind (a ControllerBase's view state: texts, buttons, inputs and images as
 * app.controls.TextField handles) on the views their finders find on the activity, by its parts or by tag: each
 * handle's value, shown and enabled states go to its view, an input's hint and error too (not its keyboard type, whose
 * numbers are the screens' own, not Android's), and what the
 * driver types (as the input's pattern lets him) and taps comes back to the handle. The model's dialogs show on
 * the activity.
 */
object ModelViews {
    @JvmStatic
    fun bind(model: Any, activity: Activity) {
        fields(model).forEach { field -> if (field is widget.AlertState) photos(field, activity) else find(field, activity)?.let { bind(field, it) } }
        (model as? app.dispatch2.BaseViewModel)?.dialogs?.bind(activity)
    }

    /** The model's handles, its own and those its classes above it declare under the same names. */
    private fun fields(model: Any): List<TextField> {
        val found = ArrayList<TextField>()
        var type: Class<*>? = model.javaClass
        while (type != null) {
            type.declaredFields.filter { TextField::class.java.isAssignableFrom(it.type) && !java.lang.reflect.Modifier.isStatic(it.modifiers) }.forEach {
                it.isAccessible = true
                val field = it.get(model) as? TextField
                if (field != null && found.none { f -> f === field }) found.add(field)
            }
            type = type.superclass
        }
        return found
    }

    /**
     * A photo picker's view is the screen itself (user info's, ActivityFieldReader 14): the source chosen opens the camera
     * or the gallery for the activity's result, and the picture comes back on the picker's trigger.
     */
    private fun photos(picker: widget.AlertState, activity: Activity) {
        val registry = (activity as androidx.activity.ComponentActivity).activityResultRegistry
        val back = { picture: android.graphics.Bitmap? -> picture?.let { picker.trigger.e(app.image.ActivityState(it)) } }
        val camera = registry.register("camera", androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview()) { back(it) }
        val gallery = registry.register("gallery", androidx.activity.result.contract.ActivityResultContracts.GetContent()) { uri ->
            back(uri?.let { activity.contentResolver.openInputStream(it)?.use(android.graphics.BitmapFactory::decodeStream) }) }
        picker.handler = presenter.OptionHandler { if (it == app.work2.PhotoSource.CAMERA) camera.launch(null) else gallery.launch("image/*") }
    }

    private fun find(field: TextField, activity: Activity): View? {
        val handle = try {
            field.mapper.apply(activity)
        } catch (notThere: ClassCastException) {
            // A finder by tag looks in the window's views; one of another screen's parts finds nothing here.
            try { field.mapper.apply(activity.window.decorView) } catch (none: ClassCastException) { null }
        }
        return when (handle) {
            is View -> handle
            is widgets.Store -> handle.wrappedView
            is widgets.Coordinator -> handle.wrappedView
            else -> null
        }
    }

    private fun bind(field: TextField, view: View) {
        field.view = view
        // A view keeps its layout's text or image until its handle is given one.
        field.value.get()?.let { show(view, it) }
        field.value.listeners.add { show(view, it) }
        view.visibility = if (field.visible.get() == false) View.GONE else View.VISIBLE
        field.visible.listeners.add { view.visibility = if (it == false) View.GONE else View.VISIBLE }
        view.isEnabled = field.enabled.get() != false
        field.enabled.listeners.add { view.isEnabled = it != false }
        if (field is Filter && view !is EditText) view.setOnClickListener { field.clicks.e(Unit) }
        if (field is Fetcher && view is EditText) {
            field.hint.get()?.let { view.hint = it }
            field.hint.listeners.add { view.hint = it }
            field.error.listeners.add { view.error = it }
            field.focusRequest.listeners.add { if (it == true) view.requestFocus() }
            field.pattern?.let { pattern ->
                val text = Regex(pattern)
                view.filters = arrayOf(InputFilter { source, start, end, dest, dStart, dEnd ->
                    if (text.matches(dest.replaceRange(dStart, dEnd, source.subSequence(start, end)))) null else dest.subSequence(dStart, dEnd)
                })
            }
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    if (s.toString() != (field.value.get()?.toString() ?: "")) field.value.set(s.toString())
                }
            })
        }
    }

    private fun show(view: View, value: Any?) {
        when {
            view is EditText -> (value?.toString() ?: "").let { if (view.text.toString() != it) view.setText(it) }
            view is ImageView -> when (value) {
                is app.image.ImageHandle -> view.setImageBitmap(value.bitmap())
                is graphics.Icon -> value.applyTo(view)
                null -> view.setImageDrawable(null)
            }
            view is TextView && (value == null || value is CharSequence) -> view.text = value as CharSequence?
            view is TextView && value is graphics.Icon && value.drawableRes != 0 ->
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(value.drawableRes, 0, 0, 0)
            view is TextView && value is app.image.ImageHandle -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                android.graphics.drawable.BitmapDrawable(view.resources, value.bitmap()), null, null)
        }
    }
}
