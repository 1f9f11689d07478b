/*
 * Holds photo settings as an empty Serializable type with no fields.
 */
package com.zensanor.data.models.retrofitted.config.nodes.feed.nodes;

import java.io.Serializable;

public class PhotoConfig implements Serializable {}
