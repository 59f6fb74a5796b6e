package com.zalronia.doudou.room.vm

// The outcome of the kick that follows a block is ignored.
object AddMemberBlockKickCallback : (Boolean) -> Unit {
  /**
   * Empty by design, so a failed kick after a block is never reported to the user.
   */
  override fun invoke(result: Boolean) {
  }
}
