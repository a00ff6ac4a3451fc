/*
 * Plugs Luban compression into the picture selector's compress step. Each source Uri goes to Luban
 * with a size threshold of 100 for skipping compression. Filtered paths are compressed and
 * renamed, and each outcome is reported to call keyed by the source path.
 */
package com.brarerex.user.other

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // Keeps the extension from the last dot, or uses .jpg when there is none, so
                // "x/photo.png" becomes a CMP_-prefixed generated name ending in .png.
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .filter { path ->
                PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) || !PictureMimeType.isUrlHasGif(
                    path
                )
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(source: String, compressFile: File) {
                    // Reports the compressed file's absolute path against the original source.
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String, e: Throwable) {
                    // A null path is reported on failure, so a callback still arrives for that
                    // source.
                    call?.onCallback(source, null)
                }
            }).launch()
    }
}
