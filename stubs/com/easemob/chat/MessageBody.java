// Stand-in for the Easemob 2.x message body.
package com.easemob.chat;

public abstract class MessageBody {
}
