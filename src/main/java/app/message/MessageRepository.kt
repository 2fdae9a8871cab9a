package app.message

import androidx.lifecycle.LiveData
import app.chat.mapping.Result
import io.zenvelin.cache.db.entity.PusherMessage
import java.util.Date

/**
 * sendMessage, like transferMessage, accepts a null uidJarvis and then posts through the
 * mutation. Transfer outcomes are written with updateStatus keyed by the new message's uuid (the
 * transfer's chatRoom argument). Only the failure paths call refreshMessages afterwards, so FAILED is
 * the status that is followed by a refresh.
 */
interface MessageRepository {

    /**
     * Messages 에서 chatRoom, date, organization 을 지정하여 결과를 가져옵니다.
     *
     * @param chatRoom 챗룸 이름
     * @param date 메세지 날짜
     * @param organization 조직
     *
     * @return LiveData<Result<List<[PusherMessage]>>>
     *
     * 지정된 날짜, 챗룸의 메세지가 [Result] 의 [List] 형태로 나옵니다.
     */
    fun getMessagesByRoomAndDate(chatRoom: String, date: Date, organization: String): LiveData<Result<List<PusherMessage>>>

    /**
     * [MessageRepository] 에서 Message 를 가져옵니다.
     *
     * @param chatRoom
     * @param organization
     *
     * @return LiveData<Result<List<[PusherMessage]>>>
     *
     * 챗룸의 메세지가 [List] 형태로 나옵니다.
     */
    fun getMessagesByRoom(chatRoom: String, organization: String): LiveData<Result<List<PusherMessage>>>

    /**
     * 메세지 클리어
     * 캐시되었던 메세지를 제거합니다.
     */
    fun clearMessages()

    /**
     * 유저가 메세지를 보냅니다.
     *
     * @param message
     * @param chatRoom
     * @param uidJarvis
     */
    suspend fun sendMessage(message: String, chatRoom: String, uidJarvis: String?)

    /**
     * 유저가 메세지를 삭제합니다.
     *
     * @param messageId String
     */
    suspend fun deleteMessage(messageId: String)

    /**
     * Message를 동기화 합니다.
     */
    suspend fun syncMessages()

    /**
     * FAILED 상태의 메세지를 다시 전송합니다.
     */
    suspend fun retryPendingMessages()

    /**
     * 현재 서버로부터 최신의 메세지 데이터를 가져와 캐시 데이터를 갱신합니다.
     */
    suspend fun refreshMessages()

    fun resetCache()

    /**
     * 지정된 유저의 메세지를 읽음 표시 합니다.
     *
     * @param uuid 메세지 업데이트를 원하는 유저의 로그인 uuid.
     *
     */
    fun markRead(uuid: String)

    /**
     * 대기 중인 요청을 취소합니다.
     */
    fun cancelPending()

    /**
     * 유저가 확인하고 있던 방의 조직 변경 시 호출됩니다.
     *
     * @param selectedOrgKey
     * 조직 이름
     */
    suspend fun loadOrganization(selectedOrgKey: String)

    /**
     * 모든 [DefaultMessageRepository] 에서 사용되던 자원을 해제합니다.
     */
    fun release()
}
