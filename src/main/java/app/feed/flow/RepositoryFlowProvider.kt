package app.feed.flow

import Pd.H0_2
import Pd.k_2
import Td.e_2
import app.channel.ChannelHolder
import com.bumptech.glide.d_2
import kotlinx.coroutines.flow.flowOn

// The variant argument only selects the constructor shape; every variant is set up the same way.
class RepositoryFlowProvider(
    val repository: ChannelHolder,
    val dispatcher: e_2,
    variant: Int
) : d_2() {
    /**
     * invoke() never calls receive() itself. The call only sits inside the block handed over here.
     */
    operator fun invoke() = k_2 {
     H0_2.u(repository.channel.receive())
    }.flowOn(dispatcher)
}
