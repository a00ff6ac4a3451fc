/*
 * Declares an empty class with no members, state or behavior.
 */
package com.brarerex.user.entity.my

class AppointOrderDetailShopExternalSyntheticBackport0
