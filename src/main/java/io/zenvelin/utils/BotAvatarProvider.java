/*
 * Supplies a BotAvatar through a single get() call.
 */
package io.zenvelin.utils;

import io.zenvelin.core.data.domain.BotAvatar;

public interface BotAvatarProvider {

    BotAvatar get();
}
