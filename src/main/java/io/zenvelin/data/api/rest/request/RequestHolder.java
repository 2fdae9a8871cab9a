/*
 * Declares an empty final class with no fields or methods.
 */
package io.zenvelin.data.api.rest.request;

final public class RequestHolder {
}
