/*
 * Converts one resource holder into another, given encoding options.
 */
package app.transform;

import app.options.EncodeOptions;

import app.resource.ResourceHolder;

public interface Transformer {
   ResourceHolder transform(ResourceHolder image, EncodeOptions options);
}
