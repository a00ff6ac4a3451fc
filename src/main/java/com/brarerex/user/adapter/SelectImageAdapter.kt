/*
 * Shows picked media as thumbnails, followed by an add tile while fewer than selectMax items are
 * held. The adapter keeps its own copy of the starting list. getItemCount, getItemViewType and
 * isShowAddItem together put the add tile at index list.size. Tapping the add tile calls
 * openPicture, and tapping a thumbnail calls onItemClick. The delete icon removes that item and
 * notifies the view.
 */
package com.brarerex.user.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.brarerex.user.R

class SelectImageAdapter(ctx: Context, data: List<LocalMedia>, private val addImg:Int = R.mipmap.ic_fault_up_add) : RecyclerView.Adapter<SelectImageAdapter.ViewHolder>() {

    companion object{
        /**
         * TYPE_CAMERA marks the add tile and TYPE_PICTURE a thumbnail; both inflate the same
         * layout, and the type only steers onBindViewHolder.
         */
        val TYPE_CAMERA = 1
        val TYPE_PICTURE = 2
    }

    private var mContext:Context

    /**
     * Filled once from the constructor data, so later changes to the caller's list are not seen
     * here.
     */
    private val list = ArrayList<LocalMedia>()

    private var mItemClickListener : OnItemClickListener? = null

    init {
        mContext = ctx
        list.addAll(data)
    }

    /**
     * Exposes the live backing list, so edits made through it are not followed by any notify call.
     */
    val data : ArrayList<LocalMedia>
        get() = list

    /**
     * With the default of 1, the add tile disappears as soon as one image is held.
     */
    var selectMax = 1

    /**
     * Example: with selectMax 3 and 3 images there are 3 rows; delete(1) leaves 2 images and 3
     * rows, so the add tile comes back at index 2. NO_POSITION or an index at or past the list
     * size is ignored.
     */
    fun delete(position : Int){
        try {
            if(position != RecyclerView.NO_POSITION && list.size > position) {
                list.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, list.size)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only changes the backing list and makes no notify call, so the caller has to refresh the
     * view.
     */
    fun remove(position: Int) {
        if (list.size > position)
          list.removeAt(position)
    }

    fun setItemClickListener(listener : OnItemClickListener){
        mItemClickListener = listener
    }

    interface OnItemClickListener{
        fun openPicture()
        fun onItemClick(v : View,position: Int)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) TYPE_CAMERA else TYPE_PICTURE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_fault_up_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (getItemViewType(position) == TYPE_CAMERA){
            holder.mImg.setImageResource(addImg)
            holder.mImg.setOnClickListener {
                mItemClickListener?.openPicture()
            }
            holder.mIvDel.visibility = View.INVISIBLE
        }else{
            holder.mIvDel.visibility = View.VISIBLE

            holder.mIvDel.setOnClickListener {
                // Reads the position at tap time rather than the bound position, since earlier
                // deletions may have shifted this row.
                val itemPosition = holder.absoluteAdapterPosition
                if(itemPosition != RecyclerView.NO_POSITION && list.size > itemPosition) {
                    list.removeAt(itemPosition)
                    notifyItemRemoved(itemPosition)
                    notifyItemRangeChanged(itemPosition, list.size)
                }
            }

            val localMedia = list[position]
            val chooseModel = localMedia.chooseModel
            val path = localMedia.availablePath
            // A content path is loaded as a Uri only when the media is neither cut nor compressed;
            // otherwise the path string itself goes to Glide.
            val imageSource : Any  = if (PictureMimeType.isContent(path) && !localMedia.isCut
                && !localMedia.isCompressed) Uri.parse(path)
                else path
            Glide.with(mContext).load(imageSource).centerCrop().placeholder(R.color.common_bg)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mImg)
            // The item click is wired only if a listener is set at bind time; setting one later
            // takes effect once rows rebind.
            if (mItemClickListener != null){
                holder.itemView.setOnClickListener { v ->
                    val adapterPosition = holder.absoluteAdapterPosition
                    mItemClickListener!!.onItemClick(v, adapterPosition)
                }
            }
        }

    }

    // one extra slot for the add button while below the limit
    override fun getItemCount(): Int {
        // Example: selectMax 9 with 4 images gives 5 rows, while 9 images give 9 rows and no add
        // tile.
        return if (list.size < selectMax) list.size + 1
                else list.size
    }


    /**
     * True only for the slot after the last image, which exists just while list.size is below
     * selectMax.
     */
    private fun isShowAddItem(position : Int): Boolean {
        return list.size == position
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById(R.id.fiv)
        var mIvDel: ImageView = view.findViewById(R.id.iv_del)
    }
}
