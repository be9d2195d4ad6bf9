/*
 * Describes one navigation action: b returns R.id.action_emailFragment_to_otpFragment, and a packs
 * the email and otp strings into a Bundle under the keys "email" and "otp". Two actions are equal
 * when both strings match.
 */
package app.screens2

import android.os.Bundle
import com.telberia.podcast.R

class EmailToOtpAction(
  val email: String,
  val otp: String) : navigation.A_2 {
  override fun b(): Int = R.id.action_emailFragment_to_otpFragment

  /**
   * A new Bundle is built on each call, so changing one returned Bundle never affects a later one.
   */
  override fun a(): Bundle {
    val bundle: Bundle = Bundle()
    bundle.putString("email", this.email)
    bundle.putString("otp", this.otp)
    return bundle
  }

  override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is EmailToOtpAction) {
      return false
    }
    if (this.email != other.email) {
      return false
    }
    if (this.otp != other.otp) {
      return false
    }
    return true
  }

  /**
   * Combines the hashes as 31 * email + otp, the same two fields equals compares, so equal actions
   * always hash alike.
   */
  override fun hashCode(): Int {
    var result: Int = this.email.hashCode()
    result = 31 * result + this.otp.hashCode()
    return result
  }

  override fun toString(): String =
    "ActionEmailFragmentToOtpFragment(email=" + this.email + ", otp=" + this.otp + ")"
}
