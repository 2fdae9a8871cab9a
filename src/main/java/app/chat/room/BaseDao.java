/*
 * Abstract DAO base that fixes EntityDao's type parameter to Object and adds nothing else.
 */
package app.chat.room;

public abstract class BaseDao extends EntityDao<Object> {
}
