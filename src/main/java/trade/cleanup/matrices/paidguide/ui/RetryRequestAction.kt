package trade.cleanup.matrices.paidguide.ui

/** Run when Alipay reports the payment done: the screen re-checks the rights with the backend. */
internal class RetryRequestAction(private val viewModel: VipViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.checkRights()
    }
}
