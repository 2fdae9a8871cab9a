/*
 * Invoking it asks the repository's remote message data source to refresh messages.
 */
package app.message

import kotlinx.coroutines.CoroutineScope

class SessionSyncLambda(
  val repository: DefaultMessageRepository
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    repository.remoteMessageDataSource.refreshMessages()
  }
}
