/*
 * Checks the protobuf behaviour of Packets, Packet and the two enums: wire and text round trips,
 * proto3 wire rules, descriptor lookups, enum numbering and the copy and lens builders. The shared
 * batch sets every Packets field and mixes text, binary and payload-free packets.
 */
package play.engineio.protobuf.engineio

import com.google.protobuf.{ByteString, CodedInputStream}
import org.junit.Assert._
import org.junit.Test

class PacketsTest {
  private val batch = Packets(
    sid = "s1",
    transport = Transport.WEBSOCKET,
    packets = Seq(Packet(PacketType.MESSAGE).withText("hi"), Packet(PacketType.MESSAGE).withBinary(ByteString.copyFrom(Array[Byte](0, 1, -1))), Packet(PacketType.PING)),
    requestId = "r1")

  @Test def wireEncodingRoundTrips(): Unit = {
    val bytes = batch.toByteArray
    assertEquals(batch, Packets.parseFrom(bytes))
    assertEquals(bytes.length, batch.serializedSize)
  }

  @Test def wireEncodingRules(): Unit = {
    val emptyText = Packet().withText("")
    assertEquals(Packet.Payload.Text(""), Packet.parseFrom(emptyText.toByteArray).payload)

    val text = Packet().withText("t").toByteArray
    val binary = Packet().withBinary(ByteString.copyFromUtf8("b")).toByteArray
    // Tag 9<<3 is field 9 with the varint wire type, followed by the value 1. The parser must skip
    // it without disturbing the oneof.
    val unknownField = Array[Byte](9 << 3, 1)
    // When both oneof members are present, the one read last wins, whichever order they arrive in.
    assertEquals(Packet.Payload.Text("t"), Packet.parseFrom(binary ++ unknownField ++ text).payload)
    assertEquals(Packet.Payload.Binary(ByteString.copyFromUtf8("b")), Packet.parseFrom(text ++ unknownField ++ binary).payload)

    // Tag 8 is field 1 (packetType) as a varint, with the value 9, which PacketType does not
    // define. It is kept as Unrecognized(9) and written back byte for byte.
    val unknownType = Array[Byte](8, 9)
    val parsed = Packet.parseFrom(unknownType)
    assertEquals(PacketType.Unrecognized(9), parsed.packetType)
    assertArrayEquals(unknownType, parsed.toByteArray)

    val first = Packets(sid = "a", packets = Seq(Packet(PacketType.OPEN)), requestId = "r")
    val second = Packets(sid = "b", packets = Seq(Packet(PacketType.CLOSE)))
    // Merging overwrites sid with second's non-empty "b" and keeps requestId, because second's
    // empty string is not written on the wire. The packets are appended.
    assertEquals(Packets(sid = "b", packets = Seq(Packet(PacketType.OPEN), Packet(PacketType.CLOSE)), requestId = "r"),
      first.mergeFrom(CodedInputStream.newInstance(second.toByteArray)))
  }

  @Test def textFormat(): Unit = {
    val text = batch.toString
    Seq("sid: \"s1\"", "transport: WEBSOCKET", "packetType: MESSAGE", "text: \"hi\"", "packetType: PING", "requestId: \"r1\"")
      .foreach(part => assertTrue(part, text.contains(part)))
    assertEquals(batch, Packets.fromAscii(text))
    assertTrue(Packets.validateAscii("sid: \"s1\" unknown: 1").isLeft)
  }

  @Test def descriptors(): Unit = {
    assertEquals(batch, Packets.messageReads.read(batch.toPMessage))
    assertEquals(batch, Packets.fromFieldsMap(batch.getAllFields))
    (PacketType.values ++ Transport.values).foreach { v =>
      assertEquals(v.name, v.javaValueDescriptor.getName)
      assertEquals(v.value, v.javaValueDescriptor.getNumber)
      assertEquals(v.name, v.scalaValueDescriptor.name)
      assertEquals(v.value, v.scalaValueDescriptor.number)
    }
    try {
      // Field 1 of Packet's descriptor belongs to another message, so the test expects getField to
      // reject it with an IllegalArgumentException.
      batch.getField(Packet.scalaDescriptor.findFieldByNumber(1).get)
      fail("a Packet field was accepted by Packets.getField")
    } catch {
      case _: IllegalArgumentException =>
    }
  }

  @Test def enumsByNumber(): Unit = {
    Seq(PacketType, Transport).foreach { companion =>
      companion.values.zipWithIndex.foreach { case (v, i) =>
        assertEquals(v, companion.fromValue(v.value))
        assertEquals(i, v.index)
      }
    }
    // Numbers past the defined values come back as Unrecognized carrying the number, rather than
    // as an exception.
    assertEquals(PacketType.Unrecognized(7), PacketType.fromValue(7))
    assertEquals(Transport.Unrecognized(2), Transport.fromValue(2))
  }

  @Test def building(): Unit = {
    // Setting text after binary replaces the payload, as both are members of one oneof.
    assertEquals(Packet.Payload.Text("t"), Packet().withBinary(ByteString.copyFromUtf8("b")).withText("t").payload)
    val ping = Packet(PacketType.PING)
    assertEquals(batch.withPackets(batch.packets.updated(0, batch.packets(0).withText("x")) :+ ping),
      batch.update(_.packets(0).text := "x", _.packets :+= ping))
  }
}
