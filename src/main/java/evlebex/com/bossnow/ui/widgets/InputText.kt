/*
 * Wraps a title, a text field, a helper line, an error line and a password-visibility icon in one
 * ConstraintLayout, inflated from a layout resource and styled from XML attributes. Each property
 * setter writes straight into its child view, so setters only work after inflation in init. Errors
 * go through a BehaviorSubject: displayError pushes a message, and one subscription redraws the
 * title color, underline tint, helper line and error line for each message. That subscription is
 * dropped on detach and re-created on attach, and the subject replays the last message so the same
 * state is drawn again.
 */
package evlebex.com.bossnow.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.android.synthetic.main.layout_input_text.view.*

import evlebex.com.bossnow.R
import evlebex.com.bossnow.util.ext.afterTextChanged

class InputText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Values of zero or below are ignored, so the attribute default of 0 keeps the size set in the
     * layout; a positive value is applied in raw pixels.
     */
    var titleTextSize: Int = 0
        set(value) {
            if (value > 0) {
                field = value
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, value.toFloat())
            }
        }

    /**
     * A blank title hides the title view with GONE, so it takes no space.
     */
    var titleText: String = ""
        set(value) {
            field = value
            textTitle.text = value
            textTitle.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
        }

    /**
     * Stored because the error display resets the title to this color each time the error is
     * cleared.
     */
    var titleTextColor: Int = ContextCompat.getColor(context, R.color.orange_50)
        set(value) {
            field = value
            textTitle.setTextColor(value)
            invalidate()
        }

    var hintText: String = ""
        set(value) {
            field = value
            inputText.hint = value
        }

    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            inputText.inputType = value
        }

    /**
     * Only sets the text; the error display decides whether the helper line shows, and shows it
     * only when there is no error and this text is non-blank.
     */
    var helperText: String = ""
        set(value) {
            field = value
            textHelper.text = value
        }

    /**
     * Only shows or hides the icon; the icon's click listener switches the masking itself.
     */
    var passwordToggle: Boolean = false
        set(value) {
            field = value
            imageSuffix.visibility = if (field) View.VISIBLE else View.GONE
        }

    var errorTextColor: Int = ContextCompat.getColor(context, R.color.red_50)
        set(value) {
            field = value
            textError.setTextColor(value)
        }

    /**
     * Built once on first access and shared by every later caller.
     */
    val textChangeObservable: Observable<String> by lazy {
        inputText.afterTextChanged()
    }

    /**
     * The getter reads the live field contents, so it returns text the user typed, not the last
     * value assigned here.
     */
    var text: String = ""
        get() = inputText.text?.toString() ?: ""
        set(value) {
            field = value
            inputText.setText(value)
        }

    private var passwordShow = false
    /**
     * Starts with an empty message, so the first subscription draws the no-error state at once.
     */
    private val errorMessage: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val disposables = CompositeDisposable()
    private val errorDisplay: Observable<String>

    init {
        // Must come before the attribute block, because every setter below reaches into the
        // inflated child views.
        View.inflate(context, R.layout.layout_input_text, this)

        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.InputText)
            try {
                titleText = a.getString(R.styleable.InputText_titleText) ?: ""
                titleTextColor = a.getColor(R.styleable.InputText_titleTextColor, ContextCompat.getColor(context, R.color.orange_50))
                titleTextSize = a.getDimensionPixelSize(R.styleable.InputText_titleTextSize, 0)

                hintText = a.getString(R.styleable.InputText_hintText) ?: ""
                helperText = a.getString(R.styleable.InputText_helperText) ?: ""
                errorTextColor = a.getColor(R.styleable.InputText_errorTextColor, ContextCompat.getColor(context, R.color.red_50))

                passwordToggle = a.getBoolean(R.styleable.InputText_passwordToggle, false)
                inputType = a.getInt(R.styleable.InputText_inputType, InputType.TYPE_CLASS_TEXT)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle()
            }
        }

        imageSuffix.setOnClickListener {
            // Flips on each tap, and isSelected mirrors the state on the icon.
            passwordShow = !passwordShow
            imageSuffix.isSelected = passwordShow
            // Show or hide the password characters.
            inputText.transformationMethod = if (passwordShow) null else PasswordTransformationMethod()
        }

        // Example: with helperText "Min 8 characters", displayError("Required") shows the error
        // line and turns the title errorTextColor and the underline red; displayError("") hides
        // the error, restores the title color and the orange underline, and shows the helper line.
        errorDisplay = errorMessage.doOnNext { errorMessage ->
            // Clear all error persist.
            textTitle.setTextColor(titleTextColor)
            textHelper.visibility = View.GONE
            textError.visibility = View.GONE
            inputText.backgroundTintList = ContextCompat.getColorStateList(context, R.color.selector_input_orange_underline)
            if (errorMessage.isNotBlank()) {
                // Display error.
                textError.visibility = View.VISIBLE
                textError.text = errorMessage
                textTitle.setTextColor(errorTextColor)
                inputText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_50))
            } else if (errorMessage.isBlank() && helperText.isNotBlank()) {
                textHelper.visibility = View.VISIBLE
            }
        }
        // Subscribed here so the initial empty message is drawn before the view is attached.
        disposables.add(errorDisplay.subscribe())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again after a detach disposed the subscription; the subject replays the last
        // message.
        if (disposables.size() == 0) {
            // On first attach the subscription from init is still held (size 1), so nothing is
            // added twice.
            disposables.add(errorDisplay.subscribe())
        }
    }

    override fun onDetachedFromWindow() {
        // clear disposes the subscription and empties the container, so the size check in
        // onAttachedToWindow sees 0.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun displayError(message: String) {
        // The subject has no scheduler, so doOnNext redraws on the calling thread; callers must be
        // on the main thread because it touches views.
        errorMessage.onNext(message)
    }
}
