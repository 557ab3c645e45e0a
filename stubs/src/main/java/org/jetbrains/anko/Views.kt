// Stand-in for Anko (org.jetbrains.anko), written for this project: only View.backgroundDrawable.
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View

/** The view's background drawable. */
var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }
