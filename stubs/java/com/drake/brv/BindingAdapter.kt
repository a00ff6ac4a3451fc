// Stand-in for the BRV library (not served): only what this app calls, written from its callers.
// A RecyclerView adapter whose rows take their layout from the model's type (addType) and are
// filled by the onBind block; onClick blocks are attached to views of each row.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickPool = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    var singleMode = false

    var models: List<Any?>? = null
        set(value) {
            field = value as? MutableList<Any?> ?: value?.toMutableList()
            notifyDataSetChanged()
        }

    val mutable: MutableList<Any?>
        get() = models as? MutableList<Any?> ?: mutableListOf<Any?>().also { models = it }

    inline fun <reified M> addType(layout: Int) {
        typePool[typeOf<M>()] = { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        typePool[typeOf<M>()] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickPool[id] = block
    }

    @JvmName("onClickOf")
    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block)

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        for (pool in listOf(typePool, interfacePool)) for ((type, block) in pool) {
            if ((type.classifier as? KClass<*>)?.javaObjectType?.isInstance(model) == true) return model.block(position)
        }
        throw NoSuchElementException("no addType for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickPool) holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models!![position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null
        var viewBinding: ViewBinding? = null
        val context: Context get() = itemView.context
        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)

        inline fun <reified B : ViewBinding> getBinding(): B = (viewBinding
            ?: (B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B).also { viewBinding = it }) as B
    }
}

/** The top-level form of [BindingAdapter.addType], for files that import it by name. */
inline fun <reified M> BindingAdapter.addType(layout: Int) = addType<M>(layout)
