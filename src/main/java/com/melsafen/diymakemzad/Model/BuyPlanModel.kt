package com.melsafen.diymakemzad.Model

import java.io.Serializable

/** A subscription plan as the server lists it (Gson); isSelect marks the chosen row. */
class BuyPlanModel : Serializable {
    var id: Int? = null
    var name: String? = null
    var price: Int? = null
    var salePrice: Int? = null
    var productName: String? = null
    var planTime: Int? = null
    var type: Int? = null
    var isSelect: Boolean = false
}
