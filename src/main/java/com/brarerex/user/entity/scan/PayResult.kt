package com.brarerex.user.entity.scan

/**
 * The result map of Alipay's PayTask.payV2: resultStatus ("9000" = paid) and result.
 */
class PayResult(rawResult: Map<String?, String?>?) {
    private val status: String = rawResult?.get("resultStatus") ?: ""
    private val info: String = rawResult?.get("result") ?: ""

    fun getResultStatus(): String = status
    fun getResult(): String = info
}
