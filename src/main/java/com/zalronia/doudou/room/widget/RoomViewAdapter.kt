package com.zalronia.doudou.room.widget

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Binding adapters of the room views (called by the generated ItemGiftBindingImpl):
 * the gift picture of a panel cell and the row of tag icons beside its name.
 */
object RoomViewAdapter {

    /** Loads a gift's picture into its panel cell; a null or blank url clears the cell. */
    @JvmStatic
    @BindingAdapter("loadGiftInPanel")
    fun loadGiftInPanel(imageView: ImageView, url: String?) {
        // Cells are rebound on reuse, so a cell whose url is blank is emptied rather than keeping
        // the last gift's picture.
        if (url.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    /** Shows one small icon per tag url (e.g. "new", "limited") in the tag row; no tags hides the row. */
    @JvmStatic
    @BindingAdapter("giftTagIcons")
    fun setGfitTagIcons(layout: LinearLayout, tags: List<String>?) {
        // The row is rebound on reuse, so old icons are removed first or they would pile up.
        layout.removeAllViews()
        val urls = tags.orEmpty().filter { it.isNotBlank() }
        layout.visibility = if (urls.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        // 14 dp in pixels, e.g. density 3.0 gives 42 px high with a 6 px gap after each icon.
        val size = (layout.resources.displayMetrics.density * 14).toInt()
        for (url in urls) {
            val icon = ImageView(layout.context)
            icon.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size).apply {
                marginEnd = size / 7
            }
            // With a fixed height and wrap-content width, adjustViewBounds keeps each icon's
            // aspect ratio.
            icon.adjustViewBounds = true
            layout.addView(icon)
            Glide.with(icon).load(url).into(icon)
        }
    }
}
