/*
 * Shows the user's delivery addresses as plain two-line text rows in a ListView built in code,
 * filled from one asynchronous ProfileModule request started in onCreate. The companion builds the
 * Intents that open this screen, putting the caller's tag under FROM and, for an order, the order
 * id and business type.
 */
package com.elrivia.sun.ui.activity.patient.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.elrivia.sun.http.ServiceFactory
import com.elrivia.sun.http.callback.ApiCallback
import com.elrivia.sun.module.ProfileModule

/** The user's delivery addresses (receiver, phone, address), one a row. */
class AddressListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "收货地址"
        val list = ListView(this)
        setContentView(list)
        // The list stays empty until the response arrives; each response replaces the adapter as a
        // whole.
        ServiceFactory.of(ProfileModule::class.java).addressList().enqueue(object : ApiCallback<List<Map<String, Any>>>() {
            override fun handleResponse(response: List<Map<String, Any>>?) {
                // A null response gives no rows, and a missing key prints as empty, so {name: A,
                // phone: 1} with no address gives "A 1" and an empty second line.
                val rows = response.orEmpty().map { "${it["name"] ?: ""} ${it["phone"] ?: ""}\n${it["address"] ?: ""}" }
                list.adapter = ArrayAdapter(this@AddressListActivity, android.R.layout.simple_list_item_1, rows)
            }
        })
    }

    /**
     * The order overload goes through the first one, turning a null from into "" before adding
     * ORDER_ID and BUSINESS_TYPE, which may be null.
     */
    companion object {
        /** from: who asks (the materials page passes "MeHandler"). */
        @JvmStatic
        @JvmOverloads
        fun makeIntent(context: Context, from: String = ""): Intent =
            Intent(context, AddressListActivity::class.java).putExtra("FROM", from)

        /** Opens the list to pick a new address for an order (orderId, its businessType). */
        @JvmStatic
        fun makeIntent(context: Context, orderId: String, businessType: String?, from: String?): Intent =
            makeIntent(context, from.orEmpty()).putExtra("ORDER_ID", orderId).putExtra("BUSINESS_TYPE", businessType)
    }
}
