/*
 * Lists Promotions2 entries in a RecyclerView. The list travels through the fragment's arguments
 * Bundle under "promotions": open() writes it, onCreateView reads it into promotionList before
 * inflating fragment_goods_rv, and onViewCreated gives it to an OrderNotPayPromotionAdapter.
 * Arguments are restored when the framework recreates the fragment, so the list comes back without
 * open() being called again.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderNotPayPromotionAdapter
import com.brarerex.user.entity.my.Promotions2
import com.brarerex.user.other.LinearNotScrollManager

class OrderPromotionFragment : Fragment() {

    private var promotionList: ArrayList<Promotions2>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Stays null if the fragment has no arguments.
        promotionList = arguments?.getParcelableArrayList<Promotions2>("promotions")

        return LayoutInflater.from(context).inflate(R.layout.fragment_goods_rv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {

            val rv = findViewById<RecyclerView>(R.id.rv)
            val adapter = OrderNotPayPromotionAdapter()

            rv.layoutManager = LinearNotScrollManager(requireContext())
            rv.adapter = adapter

            adapter.setNewInstance(promotionList)
        }
    }

    companion object {
        fun open(data: ArrayList<Promotions2>) =
            OrderPromotionFragment().apply {
                arguments = Bundle().apply {
                    // Uses the same key that onCreateView reads back.
                    putParcelableArrayList("promotions", data)
                }
            }
    }
}
