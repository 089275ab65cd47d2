/*
 * Wraps one ImageView that fills this RelativeLayout and is centered in it, and hands that child
 * to the module through mainImage. Every constructor runs initView, so the child exists before any
 * access. destroy clears the drawable and detaches the child. After that, mainImage still returns
 * the detached view.
 */
package app.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class MainImageView : RelativeLayout {

    private lateinit var imageView : ImageView

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.initView(context)
    }

    private fun initView(ctx: Context) {
        this.imageView = ImageView(ctx)
        val rl = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rl.addRule(CENTER_IN_PARENT)
        this.imageView.layoutParams = rl
        // Lets the ImageView resize its bounds to keep the drawable's aspect ratio.
        this.imageView.adjustViewBounds = true
        this.addView(this.imageView)
        this.requestLayout()
    }

    internal val mainImage: ImageView
        get() = this.imageView

    fun destroy() {
        this.imageView.setImageDrawable(null)
        // Removal only happens while the child is attached, so a second destroy call skips it.
        if (this.imageView.parent != null) {
            (this.imageView.parent as ViewGroup).removeView(this.imageView)
        }
    }
}
