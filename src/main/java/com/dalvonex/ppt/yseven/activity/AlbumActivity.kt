/*
 * Lists every image path MediaStore reports, newest first by descending _ID, in a three-column
 * grid drawn with Glide. The list is read once in initViews. A tap returns that path, wrapped in a
 * MediaModel under extra "MediaModel", with RESULT_OK and closes the screen. The back button
 * closes it without a result.
 */
package com.dalvonex.ppt.yseven.activity

import android.content.Intent
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.quexin.pickmedialib.MediaModel

/**
 * 相册: the device's images in a grid; a tapped one is returned as extra "MediaModel".
 */
class AlbumActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_album

    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topBar).apply {
            setTitle(getString(R.string.panel_album_title))
            addLeftBackImageButton().setOnClickListener { finish() }
        }
        val paths = ArrayList<String>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        // use closes the cursor after the loop; a null cursor leaves paths empty and the grid
        // blank.
        contentResolver.query(uri, columns, null, null, MediaStore.Images.Media._ID + " DESC")?.use {
            // Index 1 is the DATA column of the projection, the image's file path.
            while (it.moveToNext()) paths.add(it.getString(1))
        }
        val albumAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_panel_album, paths) {
            override fun convert(holder: BaseViewHolder, item: String) {
                Glide.with(holder.itemView).load(item).into(holder.getView<ImageView>(R.id.panel_image))
            }
        }
        // position indexes paths, the same list the adapter shows, so the returned path matches
        // the tapped cell.
        albumAdapter.setOnItemClickListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("MediaModel", MediaModel(paths[position])))
            finish()
        }
        findViewById<RecyclerView>(R.id.recycler_album).apply {
            layoutManager = GridLayoutManager(this@AlbumActivity, 3)
            adapter = albumAdapter
        }
    }
}
