/*
 * Checks that ItemId's number and descriptor lookups agree with each other. forNumber, the
 * deprecated valueOf(int) and the lite value map must map the same numbers to the same constants,
 * 0 to UNKNOWN, and an unused number to null. Every constant must round-trip through its number
 * and match its value descriptor's name and number. Each test stands alone, with no shared state.
 */
package android.app.tvsettings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import java.util.List;
import java.util.function.IntFunction;
import org.junit.jupiter.api.Test;

class ItemIdTest {

  /**
   * ItemId::valueOf(int) is deprecated in favour of forNumber, so the warning is silenced for that
   * method reference.
   */
  @SuppressWarnings("deprecation")
  @Test
  void numberToConstantThroughEveryLookup() {
    EnumLiteMap<ItemId> map = ItemId.internalGetValueMap();
    for (IntFunction<ItemId> lookup :
        List.<IntFunction<ItemId>>of(ItemId::forNumber, ItemId::valueOf, map::findValueByNumber)) {
      assertSame(ItemId.NETWORK, lookup.apply(0x11000000));
      assertSame(ItemId.CONNECTED_SLICE, lookup.apply(0x18000000));
      assertSame(ItemId.UNKNOWN, lookup.apply(0));
      // A number with no constant gives null from all three lookups, not an exception.
      assertNull(lookup.apply(0x15400000));
    }
  }

  @Test
  void everyNumberLeadsBackToItsConstant() {
    for (ItemId item : ItemId.values()) {
      // The constant's name is the failure message, so a broken round trip reports which constant
      // failed.
      assertSame(item, ItemId.forNumber(item.getNumber()), item.name());
    }
    // Distinct names may share one number, as these pairs do.
    assertEquals(ItemId.CONNECTED_SLICE_VALUE, ItemId.CONNECTED_CLASSIC_VALUE);
    assertEquals(ItemId.CONNECTED_CLASSIC_VALUE, ItemId.CONNECTED_CLASSIC.getNumber());
    assertEquals(ItemId.PREFERENCES_ASSISTANT_SAFESEARCH_FILTER_VALUE,
        ItemId.ACCOUNT_SLICE_REG_ACCOUNT_ASSISTANT_SAFE_SEARCH.getNumber());
  }

  @Test
  void everyConstantHasItsOwnValueDescriptor() {
    EnumDescriptor type = ItemId.getDescriptor();
    assertEquals("android.app.tvsettings.ItemId", type.getFullName());
    assertEquals(325, type.getValues().size());
    for (ItemId item : ItemId.values()) {
      EnumValueDescriptor desc = item.getValueDescriptor();
      assertEquals(item.name(), desc.getName());
      assertEquals(item.getNumber(), desc.getNumber(), item.name());
      assertSame(type, item.getDescriptorForType());
    }
  }

  @Test
  void everyValueDescriptorGivesBackAConstantOfItsNumber() {
    EnumDescriptor type = ItemId.getDescriptor();
    for (EnumValueDescriptor desc : type.getValues()) {
      assertEquals(desc.getNumber(), ItemId.valueOf(desc).getNumber(), desc.getName());
    }
    // The loop compares only numbers; this pins the descriptor at a fixed declared position to one
    // specific constant.
    assertSame(ItemId.CONNECTED_SLICE, ItemId.valueOf(type.getValues().get(315)));
    EnumValueDescriptor otherType =
        TvSettingsEnums.getDescriptor().getEnumTypes().get(0).getValues().get(0);
    // A value descriptor from another enum type is rejected rather than mapped by its number.
    assertThrows(IllegalArgumentException.class, () -> ItemId.valueOf(otherType));
  }
}
