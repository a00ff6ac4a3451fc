// Stand-in for the ImageExt library (not served): the ImageView extensions this app calls, written
// from its callers; they hand the request on to Glide (served).
package com.github.forjrking.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads a URL, file, Uri or drawable resource id. */
fun ImageView.load(any: Any?) {
    Glide.with(this).load(any).into(this)
}

/** Loads [imageUrl], showing [errorResId] when it fails; optionally with corners of [roundRadius] px. */
fun ImageView.loadImage(imageUrl: Any?, errorResId: Int = 0, isRoundedCorners: Boolean = false, roundRadius: Int = 0) {
    var request = Glide.with(this).load(imageUrl)
    if (errorResId != 0) request = request.error(errorResId)
    if (isRoundedCorners && roundRadius > 0) request = request.transform(CenterCrop(), RoundedCorners(roundRadius))
    request.into(this)
}

/** Loads [url] with corners of [radius] px, showing [defaultImgRes] while loading and on failure. */
fun ImageView.loadRoundCornerImage(url: Any?, radius: Int, defaultImgRes: Int = 0) {
    var request = Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(maxOf(radius, 1)))
    if (defaultImgRes != 0) request = request.placeholder(defaultImgRes).error(defaultImgRes)
    request.into(this)
}
