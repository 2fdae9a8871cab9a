/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package io.zenvelin.data.provider;

import androidx.core.content.FileProvider;

public final class ZenveLinFileProvider extends FileProvider {
}
