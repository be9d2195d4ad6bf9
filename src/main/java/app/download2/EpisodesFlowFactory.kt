/*
 * Builds a Flow over the rows of "SELECT * FROM episodes" that watches the episodes table of the
 * repository's database. Kind 1 wraps the query source in MappingFlow. Any other kind wraps it in
 * SwitchingFlow, which also receives the repository. In both branches the query stage runs on the
 * repository's dispatcher and the final flow on this factory's own dispatcher.
 */
package app.download2

import app.home.bundle.SwitchingFlow
import app.media.query.EpisodeDaoImpl
import app.media.query.MediaItemQuery
import app.download.repo.DefaultDownloadRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.player2.FlowBranchCollector
import app.queue.MappingFlow

/**
 * Builds flows over the episodes table of a [DefaultDownloadRepo],
 * selected by kind.
 */
public class EpisodesFlowFactory(
    public val repository: DefaultDownloadRepo,
    public val dispatcher: Td.e_2,
    public val kind: Int,
) : com.bumptech.glide.d_2() {

    /**
     * Each call builds a fresh flow, and every kind other than 1 takes the second branch.
     */
    public operator fun invoke(): Flow<Any?> = when (kind) {
        1 -> {
            val dao = repository.database.dao as EpisodeDaoImpl
            val query = K3.s_2.f(0, "SELECT * FROM episodes")
            val tables = arrayOf("episodes")
            val mediaQuery = MediaItemQuery(dao, query, 0)
            val callable = Pd.k_2(K3.d_2(dao.database, tables, mediaQuery, null))
            // This flowOn moves only the query and mapping stages onto repository.dispatcher. The
            // flowOn at the end of the branch puts everything after them on dispatcher.
            val flowOn = MappingFlow(callable, 3).flowOn(repository.dispatcher)
            val debounced: FlowBranchCollector = FlowBranchCollector(flowOn, 27)
            Pd.J_2(EpisodesStartLambda(2, null), debounced).flowOn(dispatcher)
        }
        else -> {
            val dao = repository.database.dao as EpisodeDaoImpl
            val query = K3.s_2.f(0, "SELECT * FROM episodes")
            val tables = arrayOf("episodes")
            val mediaQuery = MediaItemQuery(dao, query, 0)
            val callable = Pd.k_2(K3.d_2(dao.database, tables, mediaQuery, null))
            // The two branches differ only in the wrapping flow, the FlowBranchCollector number
            // (27 against 28) and the start lambda passed to Pd.J_2.
            val flowOn = SwitchingFlow(callable, repository, 23).flowOn(repository.dispatcher)
            val debounced: FlowBranchCollector = FlowBranchCollector(flowOn, 28)
            Pd.J_2(RepositoryEpisodesStartLambda(2, null), debounced).flowOn(dispatcher)
        }
    }
}
