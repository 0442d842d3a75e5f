/*
 * Keeps one shared instance, held in a_2, that queues stats records in f_2 and drains them into a
 * size-limited thrift packet while a timed enable window is open. a(XMPushService) must run before
 * e() or f(), because both read e_3. a(int) opens or resets the window, g() closes it once it has
 * run out, and d() asks for an open window with a non-empty queue. e() picks a byte limit from
 * d.f(e_3.a) and hands it to b(int), which takes events from the newest end of the queue.
 */
package com.xiaomi.stats;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.at;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.thrift.protocol.k;

public class f {
	private String a;

	private int c;

	private long d_3;

	private com.xiaomi.channel.commonutils.stats.a_2 f_2 = com.xiaomi.channel.commonutils.stats.a_2.a();

	private e e_3;

	private boolean b_3 = false;

	/**
	 * A zero a keeps the event's own payload c, and only when it is already a thrift b record; any
	 * other payload gives null. A non-zero a builds a fresh counter record from f() and copies a
	 * and b into it.
	 */
	private com.xiaomi.push.thrift.b a(com.xiaomi.channel.commonutils.stats.a_2.a_3 record) {
		com.xiaomi.push.thrift.b _record = null;
		if (record.a == 0) {
			if (record.c instanceof com.xiaomi.push.thrift.b) {
				_record = (com.xiaomi.push.thrift.b) record.c;
			}
		} else {
			_record = f();
			_record.a(com.xiaomi.push.thrift.a_2.CHANNEL_STATS_COUNTER.a());
			_record.c(record.a);
			_record.c(record.b);
		}
		return _record;
	}

	public static f a() {
		return a_2.a;
	}

	// fills the packet with the newest events until the serialized size exceeds the limit
	private com.xiaomi.push.thrift.c b(int upLimit) {
		List<com.xiaomi.push.thrift.b> records = new ArrayList<>();
		com.xiaomi.push.thrift.c packet = new com.xiaomi.push.thrift.c(a, records);
		if (!com.xiaomi.channel.commonutils.network.d.f(e_3.a)) {
			packet.a(com.xiaomi.channel.commonutils.android.e.f(e_3.a));
		}
		// The buffer is sized to upLimit, and the header is written before any record, so its
		// bytes count toward the limit.
		org.apache.thrift.transport.b buffer = new org.apache.thrift.transport.b(upLimit);
		org.apache.thrift.protocol.e protocol = new k.a_2().a(buffer);


		try {
			packet.b(protocol);
		} catch (org.apache.thrift.f e) {
			// should not reach here
		}


		LinkedList<com.xiaomi.channel.commonutils.stats.a_2.a_3> events = this.f_2.c();
		try {
			while (events.size() > 0) {
				com.xiaomi.channel.commonutils.stats.a_2.a_3 event = events.getLast();
				com.xiaomi.push.thrift.b _record = a(event);
				if (_record != null) {
					_record.b(protocol);
				}


				// Each record is serialized before this check, so the one that crosses the limit
				// is left out and stays queued. For example, with a limit of 750, a buffer at 700
				// bytes and an 80-byte record, 780 > 750 and the loop stops.
				if (buffer.a_() > upLimit) {
					break;
				}


				if (_record != null) {
					records.add(_record);
				}


				// Events whose conversion gives null are removed too, so they are dropped rather
				// than retried.
				events.removeLast();
			}
		} catch (org.apache.thrift.f e) {
		} catch (NoSuchElementException e) {
		}
		return packet;
	}

	public static e b() {
		synchronized (a_2.a) {
			return a_2.a.e_3;
		}
	}

	private void g() {
		if (b_3) {
			long current = System.currentTimeMillis();
			if (current - d_3 > c) {
				b_3 = false;
				d_3 = 0;
			}
		}
	}

	public void a(int durationSeconds) {
		if (durationSeconds <= 0) {
			return;
		}
		// The multiplication is done in long so that large inputs cannot overflow int. For
		// example, 1,000,000 s becomes 1,000,000,000 ms, which is capped at 604,800,000.
		int duration = (int) Math.min((long) durationSeconds * 1000, 86400000L * 7);
		// support up-to 7 days.
		if (duration > 86400000 * 7) {
			duration = 86400000 * 7;
		}
		// A repeated call with the same duration while the window is open keeps the original start
		// time.
		if (c != duration || !b_3) {
			b_3 = true;
			d_3 = System.currentTimeMillis();
			c = duration;
			com.xiaomi.channel.commonutils.logger.b.c("enable dot duration = " + duration + " start = " + d_3);
		}
	}

	public synchronized void a(XMPushService service) {
		e_3 = new e(service);
		a = "";
		at.a().a(new g(this));
	}

	synchronized void a(com.xiaomi.push.thrift.b record) {
		f_2.a(record);
	}

	public boolean c() {
		return b_3;
	}

	boolean d() {
		g();
		return b_3 && f_2.b() > 0;
	}

	synchronized com.xiaomi.push.thrift.c e() {
		if (d()) {
			// When d.f(e_3.a) returns false, the limit is halved from 750 to 375 bytes.
			int upLimit = 750;
			if (!com.xiaomi.channel.commonutils.network.d.f(e_3.a)) {
				upLimit = 375;
			}
			return b(upLimit);
		} else {
			return null;
		}
	}

	synchronized com.xiaomi.push.thrift.b f() {
		com.xiaomi.push.thrift.b band = new com.xiaomi.push.thrift.b();
		band.a(com.xiaomi.channel.commonutils.network.d.k(e_3.a));
		band.a = 0;
		band.c = 1;
		band.d((int) (System.currentTimeMillis() / 1000));
		if (e_3.b_3 != null) {
			band.e(e_3.b_3.f());
		}
		return band;
	}

	static class a_2 {
		static final f a = new f();
	}
}
