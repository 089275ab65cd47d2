/*
 * Draws its state itself in onDraw: a gray ring when unchecked, or a green filled disk with a
 * white tick when checked. setChecked stores the flag and invalidates the view, so the next draw
 * shows it.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * The round check box of the permission dialog: a ring, filled with a tick once checked. The
 * permissions screen shows it read-only, with the state of one permission.
 */
class PermissionSmthXChckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), Checkable {

    private var checked = false
    private val checkedColor = Color.rgb(0x43, 0xA0, 0x47)
    /**
     * The stroke is 2 dp in pixels, so 6 px on a density-3 screen; the one Paint is reset on each
     * draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * resources.displayMetrics.density }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    override fun toggle() {
        // Assigning isChecked calls setChecked, so a toggle also redraws.
        isChecked = !checked
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The ring stays inside the view: a 48×40 px view with a 6 px stroke gets r = 20 − 6 = 14.
        val r = minOf(cx, cy) - paint.strokeWidth
        paint.color = if (checked) checkedColor else Color.GRAY
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        canvas.drawCircle(cx, cy, r, paint)
        if (checked) {
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint)
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint)
        }
    }
}
