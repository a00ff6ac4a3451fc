/*
 * Lists OrderAttrBean rows in a RecyclerView using the same fragment_goods_rv layout as the goods
 * list. open() puts the list into the fragment's arguments, onCreateView reads it into orderData,
 * and onViewCreated binds it through an OrderDataAdapter, which relies on onCreateView having run
 * first.
 */
package com.brarerex.user.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brarerex.user.R
import com.brarerex.user.adapter.OrderDataAdapter
import com.brarerex.user.entity.OrderAttrBean
import com.brarerex.user.other.LinearNotScrollManager

class OrderInfoFragment : Fragment() {

    private var orderData: ArrayList<OrderAttrBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The key "orderData" must match the one written in open(), or orderData stays null.
        orderData = arguments?.getParcelableArrayList<OrderAttrBean>("orderData")

        return LayoutInflater.from(context).inflate(R.layout.fragment_goods_rv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {

            val rv = findViewById<RecyclerView>(R.id.rv)
            val adapter = OrderDataAdapter()

            rv.layoutManager = LinearNotScrollManager(requireContext())
            rv.adapter = adapter

            // A new adapter is built each time the view is created, so the list is bound again
            // whenever the view is recreated.
            adapter.setNewInstance(orderData)
        }
    }

    companion object {
        fun open(data: ArrayList<OrderAttrBean>) =
            OrderInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("orderData", data)
                }
            }
    }
}
