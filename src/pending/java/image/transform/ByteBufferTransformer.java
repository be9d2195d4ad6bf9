/*
 * A Transformation whose kind picks the behaviour. Kind 0, as in IDENTITY, returns the resource
 * unchanged. Any other kind takes the decoder data buffer from a GifDrawable resource and returns
 * it as a byte array wrapped in a ContinuationPassThrough.
 */
package image.transform;

import app.platform.ContinuationPassThrough;

import buffers.ByteBufferHelper;

import holders.ArraySlice;

import image.config.AppComponentImpl;

import image.gif.GifDrawable;

import image.resource.ResourceReference;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferTransformer implements Transformation {

   public static final ByteBufferTransformer IDENTITY = new ByteBufferTransformer(0);
   public final int kind;

   public ByteBufferTransformer(int kind) {
      this.kind = kind;
   }

   @Override
   public final ResourceReference transform(ResourceReference resourceReference, AppComponentImpl imageFormat) {
      switch (this.kind) {
         case 0:
            return resourceReference;
         default:
            // Throws ClassCastException if the resource does not hold a GifDrawable. Reading
            // through a read-only view leaves the decoder buffer's own position untouched.
            ByteBuffer asReadOnlyBuffer = ((GifDrawable) resourceReference.get()).state.frameLoader.decoder.data.asReadOnlyBuffer();
            AtomicReference bufferRef = ByteBufferHelper.bufferRef;
            ArraySlice slice;
            if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
               slice = new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
            } else {
               slice = null;
            }
            byte[] bytes;
            // The backing array is used directly only when it spans the whole buffer.
            if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
               bytes = asReadOnlyBuffer.array();
            } else {
               ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
               bytes = new byte[asReadOnlyBuffer2.limit()];
               // Position 0 makes the copy start at the buffer's beginning, so a limit of 1000
               // yields exactly the first 1000 bytes even if the view's position had moved.
               asReadOnlyBuffer2.position(0);
               asReadOnlyBuffer2.get(bytes);
            }

            return new ContinuationPassThrough(bytes);
      }
   }
}
