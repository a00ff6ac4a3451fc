/*
 * Lists SkuItem goods in a RecyclerView. open() stores the list in the fragment's arguments under
 * "goodsList", onCreateView copies it into goodsList, and onViewCreated, which the framework calls
 * after onCreateView, passes it to a new GoodsAdapter.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.brarerex.user.adapter.GoodsAdapter
import com.brarerex.user.entity.my.SkuItem
import com.brarerex.user.other.LinearNotScrollManager

class OrderGoodsFragment : Fragment() {

    private var goodsList: ArrayList<SkuItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Stays null when the fragment has no arguments, as with one built without open().
        goodsList = arguments?.getParcelableArrayList<SkuItem>("goodsList")

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_goods_rv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {

            val rv = findViewById<RecyclerView>(R.id.rv)
            val adapter = GoodsAdapter()

            rv.layoutManager = LinearNotScrollManager(requireContext())
            rv.adapter = adapter

            adapter.setNewInstance(goodsList)
        }
    }

    companion object {
        fun open(data: ArrayList<SkuItem>) =
            OrderGoodsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("goodsList", data)
                }
            }
    }
}
