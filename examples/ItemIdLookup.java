import android.app.tvsettings.ItemId;
import com.google.protobuf.Descriptors.EnumValueDescriptor;

/**
 * Looks up each argument in ItemId: a number (decimal or 0x hex) through forNumber, anything else
 * as a value name, aliases included, through the enum's descriptor.
 */
public class ItemIdLookup {
  public static void main(String[] args) {
    for (String arg : args) {
      System.out.println(arg + ": " + lookup(arg));
    }
  }

  private static String lookup(String arg) {
    ItemId item;
    try {
      int number = Integer.decode(arg);
      item = ItemId.forNumber(number);
      if (item == null) {
        return String.format("no ItemId has the number 0x%08x", number);
      }
    } catch (NumberFormatException notANumber) {
      EnumValueDescriptor desc = ItemId.getDescriptor().findValueByName(arg);
      if (desc == null) {
        return "no ItemId value has this name";
      }
      item = ItemId.valueOf(desc);
    }
    EnumValueDescriptor desc = item.getValueDescriptor();
    return String.format("%s = 0x%08x (descriptor %s, index %d)",
        item, item.getNumber(), desc.getName(), desc.getIndex());
  }
}
