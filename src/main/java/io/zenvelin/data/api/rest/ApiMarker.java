package io.zenvelin.data.api.rest;

/**
 * A marker interface for REST APIs.
 */
public interface ApiMarker { }
