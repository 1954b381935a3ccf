package trade.cleanup.matrices.paidguide.network

/** One page of results from the VIP order API. */
data class ApiResult<T>(val items: List<T>, val hasMore: Boolean)
