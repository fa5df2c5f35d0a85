/*
 * Models a protobuf enum of two transports for the ScalaPB runtime, with a companion that converts
 * wire integers to cases and links the enum to its generated descriptors. The isPolling and
 * isWebsocket checks default to false, and each case object overrides only its own.
 */
package play.engineio.protobuf.engineio

sealed trait Transport extends _root_.com.trueaccord.scalapb.GeneratedEnum {
  type EnumType = Transport
  def isPolling: Boolean = false
  def isWebsocket: Boolean = false
  def companion: _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[Transport] = Transport
}

object Transport extends _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[Transport] {
  implicit def enumCompanion: _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[Transport] = this
  @SerialVersionUID(0L)
  case object POLLING extends Transport {
    val value = 0
    val index = 0
    val name = "POLLING"
    override def isPolling: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object WEBSOCKET extends Transport {
    val value = 1
    val index = 1
    val name = "WEBSOCKET"
    override def isWebsocket: Boolean = true
  }
  
  @SerialVersionUID(0L)
  case class Unrecognized(value: Int) extends Transport with _root_.com.trueaccord.scalapb.UnrecognizedEnum
  
  /**
   * Lists only the known cases, in index order; Unrecognized instances never appear here.
   */
  lazy val values: Seq[Transport] = Seq(POLLING, WEBSOCKET)
  /**
   * Decoding never fails: an unknown number such as 7 becomes Unrecognized(7), which keeps the raw
   * value.
   */
  def fromValue(value: Int): Transport = value match {
    case 0 => POLLING
    case 1 => WEBSOCKET
    case __other => Unrecognized(__other)
  }
  /**
   * Both descriptors take the first enum type, index 0, of the file's generated descriptor.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor =
     play.engineio.protobuf.engineio.EngineioProto.javaDescriptor.getEnumTypes.get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor =
     play.engineio.protobuf.engineio.EngineioProto.scalaDescriptor.enums(0)
}
