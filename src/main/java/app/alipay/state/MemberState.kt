package app.alipay.state

/** Whether the member (VIP) flow is active in this process. */
object MemberState {
    @Volatile
    private var active = false

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }

    @JvmStatic
    fun isActive(): Boolean = active
}
