/*
 * A single-method contract that maps a resource plus options to a resource, which may be the same
 * object.
 */
package image.transform;

import image.config.AppComponentImpl;

import image.resource.ResourceReference;

public interface Transformation {
   ResourceReference transform(ResourceReference resource, AppComponentImpl options);
}
